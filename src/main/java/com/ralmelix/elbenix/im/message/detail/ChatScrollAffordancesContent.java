/*
 * Holds the message list and list state from one ChatScrollAffordances call. When invoked with a
 * Composer as the first argument, it calls that composable again with the same two values.
 */
package com.ralmelix.elbenix.im.message.detail;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Restarts {@link ChatScrollAffordancesKt#ChatScrollAffordances} on recomposition. */
public final class ChatScrollAffordancesContent implements Function2 {
    public final List messages;
    public final androidx.compose.foundation.lazy.LazyListState listState;

    public ChatScrollAffordancesContent(List list, androidx.compose.foundation.lazy.LazyListState lazyListState, int i) {
        this.messages = list;
        this.listState = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        // The second argument of invoke is ignored. Only the composer supplied by the runtime is
        // passed on, along with the stored list and state.
        ChatScrollAffordancesKt.ChatScrollAffordances(this.messages, this.listState, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
