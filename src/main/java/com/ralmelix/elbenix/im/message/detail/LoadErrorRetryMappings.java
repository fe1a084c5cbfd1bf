/*
 * Lookup table from ChatLoadErrorRetry ordinals to case numbers: LOAD_MORE is 1, REFRESH is 2,
 * others stay 0.
 */
package com.ralmelix.elbenix.im.message.detail;

import com.ralmelix.elbenix.im.common.ChatLoadErrorRetry;

public abstract class LoadErrorRetryMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Each entry is guarded separately, so a missing constant leaves only its slot at 0.
        int[] mapping = new int[ChatLoadErrorRetry.values().length];
        try {
            mapping[ChatLoadErrorRetry.LOAD_MORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatLoadErrorRetry.REFRESH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
