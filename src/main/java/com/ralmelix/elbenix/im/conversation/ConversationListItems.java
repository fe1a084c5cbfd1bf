package com.ralmelix.elbenix.im.conversation;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.im.model.ConversationSummary;
import kotlin.Unit;

/**
 * The conversation list's rows, as ConversationContent hands them to the list body: the notices
 * header first while notices are shown (ListContentLambda's header, whose taps go to the screen's
 * event handler), then one row per conversation of the state's list, keyed by the conversation id
 * and drawn by ConversationItemRenderer (swipe to delete, item clicks to the item action).
 */
public final class ConversationListItems implements kotlin.jvm.functions.Function1<LazyListScope, Unit> {
    public final boolean showNotices;
    public final ConversationListState state;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final ConversationDisplayFormatter formatter;
    public final androidx.compose.runtime.MutableState selectedState;
    public final kotlin.jvm.functions.Function1 onItemAction;

    public ConversationListItems(boolean showNotices, ConversationListState state, kotlin.jvm.functions.Function1 onEvent,
            ConversationDisplayFormatter formatter, androidx.compose.runtime.MutableState selectedState, kotlin.jvm.functions.Function1 onItemAction) {
        this.showNotices = showNotices;
        this.state = state;
        this.onEvent = onEvent;
        this.formatter = formatter;
        this.selectedState = selectedState;
        this.onItemAction = onItemAction;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        if (showNotices) {
            scope.item("conversation_notices", null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1520317745, true, new ListContentLambda(state, onEvent, 1)));
        }
        final List rows = state.listItems;
        scope.items(rows.size(), index -> ((ConversationSummary) rows.get(index)).getConversationId(), index -> null,
                (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(1083236113, true,
                        new ConversationItemRenderer(rows, formatter, selectedState, onItemAction)));
        return Unit.INSTANCE;
    }
}
