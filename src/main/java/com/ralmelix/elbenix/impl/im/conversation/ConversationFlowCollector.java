package com.ralmelix.elbenix.impl.im.conversation;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Pushes collected conversation lists (kind 0) or unread counts into the service's flows.
 */
public final class ConversationFlowCollector implements FlowCollector {
    /**
     * Kind 0 expects a List of conversations; any other kind expects a Number holding the unread
     * count.
     */
    public final int kind;
    public final ConversationListServiceImpl owner;

    public ConversationFlowCollector(ConversationListServiceImpl conversationListServiceImpl, int arguments) {
        this.kind = arguments;
        this.owner = conversationListServiceImpl;
    }

    @Override
    public Object emit(Object bytes, Continuation arguments) {
        if (this.kind != 0) {
            // Read through Number, so Integer and Long emissions both work.
            long rawValue = ((Number) bytes).longValue();
            MutableStateFlow value = this.owner.unreadCountFlow;
            Long mValue = Long.valueOf(rawValue);
            // Throws NullPointerException if unreadCountFlow is null, before the value is set.
            value.getClass();
            value.setValue(mValue);
            return Unit.INSTANCE;
        }
        List rawValue = (List) bytes;
        this.owner.conversationsFlow.setValue(rawValue);
        return Unit.INSTANCE;
    }
}
