/*
 * Builds a table from each ApiResultType ordinal to a case number (BACK 1, REDIRECT 2, MESSAGE 3,
 * Default 4), so a switch can branch on the number; any slot left unset stays 0.
 */
package com.ebay.kr.vip.presentation.qna.ui.custom_view;

import com.ebay.kr.ralmelix.api.ApiResultType;

public abstract class ApiResultTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ApiResultType.values().length];
        // Each entry sits in its own try block, so a constant missing at run time only leaves its
        // slot 0 and does not stop the class from loading.
        try {
            mapping[ApiResultType.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiResultType.REDIRECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiResultType.MESSAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiResultType.Default.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
