/*
 * Turns ChatLoadErrorRetry ordinals into case numbers, with LOAD_MORE as 1 and REFRESH as 2, so a
 * switch on the retry kind can branch on them.
 */
package com.ralmelix.elbenix.im.conversation;

import com.ralmelix.elbenix.im.common.ChatLoadErrorRetry;

public abstract class ChatLoadErrorRetryMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum's current values; a constant not found at runtime is skipped by its
        // catch and keeps slot value 0.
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
