package com.android.tmamcontrol.common;

/**
 * Error codes are strings. Each stage owns a block of thousands, from -1000 for app registration
 * to -7000 for fake app creation, and specific causes step by 10 inside that block. ERR_STR_NONE
 * is the string form of ERR_NONE.
 */
public interface TMAMDefineData {
    /** Error No */
    int ERR_NONE = 0;


    // 에러메시지 정의
    /**
     * STR 메시지 에러 정의
     */
    String ERR_STR_NONE = "0";                          /* Error이 없음을 의미 */

    /**
     * RegApp 에러코드 정의
     */
    String ERR_REGAPP_CREATEPARAMETER = "-1000";
    String ERR_REGAPP_ADMINISTRATOR   = "-1010";
    String ERR_REGAPP_APKFILE         = "-1020";

    /**
     * 모듈 초기화 에러코드 정의
     */
    String ERR_MODULEINIT_CREATEPARAMETER = "-2000";
    String ERR_MODULEINIT_USERID          = "-2010";

    /**
     * 암호화 데이터 설정 에러코드 정의
     */
    String ERR_SETENCDATA_STRENCDATA = "-3000";
    String ERR_SETENCDATA_DECRYPT    = "-3010";
    String ERR_SETENCDATA_ARRINFO    = "-3020";

    /**
     * 어플리케이션 체크 에러코드 정의
     */
    String ERR_APPCHECK_CREATEPARAMETER = "-4000";
    String ERR_APPCHECK_NOTAPPCHECK     = "-4010";
    String ERR_APPCHECK_CREATEHASHDATA  = "-4020";

    /**
     * 루팅체크 에러코드 정의
     */
    String ERR_CHECKROOTING_CREATEPARAMETER = "-5000";

    /**
     * 에뮬레이터 체크 에러코드 정의
     */
    String ERR_CHECKEMULATOR_CREATEPARAMETER = "-6000";

    /**
     * 가짜앱 생성 에러코드 정의
     */
    String ERR_MAKEFAKEAPK_MAKE = "-7000";




    //
    // 메시지 코드 정의
    //
    int MESSAGE_NONE        = -1;
    /**
     * Message codes are not contiguous because 3 and 5 are unassigned, so match each one by its
     * constant.
     */
    int MESSAGE_INIT        = 0;
    int MESSAGE_START		= 1;
    int MESSAGE_TIMEOUT		= 2;
    int MESSAGE_USB			= 4;
    int MESSAGE_ROOTING		= 6;
    int MESSAGE_EMULATOR    = 7;

}
