package com.ralmelix.elbenix.impl.im.conversation;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

public final class ConversationRequestState {
    public Pair pendingResult;
    public Pair lastResult;
    public final String sessionId;
    public final ConversationDataAdapter owner;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlinx.coroutines.CompletableDeferred queue;
    public final AtomicReference loadingFlag;
    /** Whether the SDK's data init failed (timed out) for this request; set by the data-init events. */
    public final AtomicReference dataInitTimedOut = new AtomicReference<>(new BooleanFlag(false));

    public ConversationRequestState(String sessionId, ConversationDataAdapter adapter, kotlinx.coroutines.CoroutineScope scope) {
        this.sessionId = sessionId;
        this.owner = adapter;
        this.scope = scope;
        this.queue = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
        // Starts as not loading. BooleanFlag is immutable, so the state changes by swapping the
        // reference.
        this.loadingFlag = new AtomicReference<>(new BooleanFlag(false));
    }

    /** The request's scope, cancelled when the request is destroyed; work launched for it runs here. */
    public kotlinx.coroutines.CoroutineScope getDestroyScope() {
        return scope;
    }
}
