package com.ralmelix.elbenix.impl.im.conversation;

import com.ralmelix.elbenix.api.service.im.ConversationFilterType;

/** Maps a ConversationFilterType ordinal to its switch branch index. */
public abstract class FilterTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indexed by enum ordinal. Any constant not listed keeps 0, so a switch on this table
        // falls to its default branch.
        int[] mapping = new int[ConversationFilterType.values().length];
        // Catching NoSuchFieldError means a constant absent at runtime leaves its slot at 0 and
        // does not fail class initialization.
        try {
            mapping[ConversationFilterType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConversationFilterType.DIRECT_CHAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConversationFilterType.RULE_CHAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConversationFilterType.UNREAD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
