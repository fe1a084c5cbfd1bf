/*
 * Reacts to screen lifecycle events. On resume it logs the chat-list exposure and runs the latest
 * action held in the state. On stop it resets the exposure tracking so the next resume logs again.
 */
package com.ralmelix.elbenix.im.conversation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ConversationLifecycleObserver implements LifecycleEventObserver {
    public final androidx.compose.runtime.MutableState action;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                ConversationTracking.logChatListExposure();
                ((kotlin.jvm.functions.Function0) this.action.getValue()).invoke();
                return;
            case ON_STOP:
                // Resets only if an exposure was logged; otherwise the stop is ignored.
                if (!ConversationTracking.exposureLogged) {
                    break;
                }
                ConversationTracking.exposureLogged = false;
                // Clearing the keys and flags together lets the next resume start a fresh exposure
                // round.
                ConversationTracking.trackedKeys.clear();
                ConversationTracking.chatListVisible = false;
                return;
            default:
                break;
        }
    }

    public ConversationLifecycleObserver(androidx.compose.runtime.MutableState action) {
        super();
        this.action = action;
    }
}
