package com.ralmelix.elbenix.im.conversation;

import java.util.List;

import config.ConversationConfig;

public abstract class ConversationLimits {
    /**
     * A constant 99, assigned once when this class initializes.
     */
    public static final int DefaultPageSize;

    static {
        // Reading the list forces ConversationConfig to initialize first.
        List items = ConversationConfig.items;
        DefaultPageSize = 99;
    }
}
