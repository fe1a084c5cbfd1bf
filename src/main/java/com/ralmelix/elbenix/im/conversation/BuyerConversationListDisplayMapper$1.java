package com.ralmelix.elbenix.im.conversation;

import kotlin.jvm.functions.Function0;

/**
 * The conversation list's clock (ConversationDisplayFormatter.displayMapper): wall-clock
 * milliseconds, as BuyerConversationListCurrentTime (private to its file) reads them.
 */
public final class BuyerConversationListDisplayMapper$1 implements Function0<Long> {
    public static final BuyerConversationListDisplayMapper$1 INSTANCE = new BuyerConversationListDisplayMapper$1();

    private BuyerConversationListDisplayMapper$1() {
    }

    @Override
    public Long invoke() {
        return System.currentTimeMillis();
    }
}
