/*
 * Login response whose status checks read the result string, the pif and sif values and
 * resultCode.
 */
package com.ebay.kr.gmarketapi.data.member;

import android.text.TextUtils;

import com.ebay.kr.base.model.BaseModel;

public class LoginResult extends BaseModel {
    public static final String RESULT_BLACK_LOGIN = "BLACK_LOGIN";
    public static final String RESULT_ERROR = "ERROR";
    public static final String RESULT_INVALID_USER = "INVALID_USER";
    public static final String RESULT_OK = "";
    public boolean isAdult;
    public String landingUrl;
    public String loginId;
    public String pif;
    /**
     * Starts as RESULT_OK; a null result makes every result check return false, since each one
     * compares a literal against it.
     */
    public String result = "";
    public String sif;
    public int resultCode;
    public String message;

    public boolean isBlackLogin() {
        return "BLACK_LOGIN".equals(result);
    }

    public boolean isError() {
        // INVALID_USER counts as an error, so whenever isInValidUser is true, isError is true as
        // well.
        return "ERROR".equals(result) || "INVALID_USER".equals(result);
    }

    public boolean isInValidUser() {
        return "INVALID_USER".equals(result);
    }

    public boolean isSuccess() {
        // Success needs an empty result and also non-empty pif and sif; TextUtils.isEmpty treats
        // null as empty, so a missing pif fails too.
        return "".equals(result) && !TextUtils.isEmpty(pif) && !TextUtils.isEmpty(sif);
    }

    public boolean isTheftID() {
        return resultCode == -36 || resultCode == -37 || resultCode == -38 || resultCode == -40;
    }
}
