/*
 * Maps LogLevel ordinals to switch indexes, NON_BODY to 1, ALL to 2 and any other level to 0; a
 * constant missing at run time just leaves its entry 0 through the NoSuchFieldError catch.
 */
package app.logging;

import com.ebay.kr.mage.api.interceptor.MageLogInterceptor;

/**
 * 로그레벨 enum의 switch 매핑 테이블.
 */
public abstract class LogLevelSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MageLogInterceptor.LogLevel.values().length];
        try {
            mapping[MageLogInterceptor.LogLevel.NON_BODY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MageLogInterceptor.LogLevel.ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
