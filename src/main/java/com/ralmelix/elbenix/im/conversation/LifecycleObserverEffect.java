/*
 * Effect body that logs the chat-list exposure and runs the current action once. It then registers
 * a ConversationLifecycleObserver so later resumes and stops are handled. The returned disposal
 * object receives the owner and the same observer, so the matching instance can be removed.
 */
package com.ralmelix.elbenix.im.conversation;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverEffect implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableState currentAction;
    public final LifecycleOwner lifecycleOwner;

    @Override
    public final Object invoke(Object p0) {
        // Logging here covers the screen that is already showing; the exposure flag stops a repeat
        // until the next stop.
        ConversationTracking.logChatListExposure();
        androidx.compose.runtime.MutableState currentAction = this.currentAction;
        ((kotlin.jvm.functions.Function0) currentAction.getValue()).invoke();
        // The observer shares the state holder, so it always invokes whichever action was stored
        // most recently.
        ConversationLifecycleObserver lifecycleEventObserver = new ConversationLifecycleObserver(currentAction);
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(lifecycleEventObserver);
        return new disposables.DisposeAction(lifecycleOwner, 12, lifecycleEventObserver);
    }

    public LifecycleObserverEffect(LifecycleOwner lifecycleOwner, androidx.compose.runtime.MutableState currentAction) {
        super();
        this.lifecycleOwner = lifecycleOwner;
        this.currentAction = currentAction;
    }
}
