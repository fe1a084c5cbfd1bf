/*
 * Lookup table from ChatModeNotice.Mode ordinals to case numbers: RULE is 1, DIRECT is 2, and any
 * other mode stays 0.
 */
package com.ralmelix.elbenix.im.message.detail;

import com.ralmelix.elbenix.im.message.detail.bubble.ChatModeNotice;

public abstract class ChatModeNoticeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Missing constants are caught per entry, so the table still loads.
        int[] mapping = new int[ChatModeNotice.Mode.values().length];
        try {
            mapping[ChatModeNotice.Mode.RULE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatModeNotice.Mode.DIRECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
