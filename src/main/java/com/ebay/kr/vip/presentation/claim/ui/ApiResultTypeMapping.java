/*
 * Static table that maps each ApiResultType ordinal to a switch branch: 1 for BACK, 2 for
 * REDIRECT, 3 for MESSAGE and 4 for Default. Each entry has its own catch, so a constant missing
 * at runtime skips only that entry. Ordinals without an entry stay 0.
 */
package com.ebay.kr.vip.presentation.claim.ui;

import com.ebay.kr.ralmelix.api.ApiResultType;

// Maps ApiResultType ordinals to switch branch numbers.
public abstract class ApiResultTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ApiResultType.values().length];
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
