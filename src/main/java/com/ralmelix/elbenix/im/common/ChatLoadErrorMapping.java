/*
 * Maps each ChatLoadErrorSource ordinal to a 1-based case number: NETWORK 1, FIRST_SCREEN 2,
 * LOAD_MORE 3. Any ordinal left unmapped stays 0. Each assignment catches NoSuchFieldError, so an
 * absent constant leaves its slot at 0 and class setup still succeeds.
 */
package com.ralmelix.elbenix.im.common;

public abstract class ChatLoadErrorMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ChatLoadErrorSource.values().length];
        try {
            mapping[ChatLoadErrorSource.NETWORK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatLoadErrorSource.FIRST_SCREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatLoadErrorSource.LOAD_MORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
