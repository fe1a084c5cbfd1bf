/*
 * Builds the dispose step for a lifecycle start/stop effect, created by ComposeCallbackLambda case
 * 0. With mode 0 it clears the presenter's current key. Any other mode reports the conversation
 * list as not visible through the presenter's stateStore.
 */
package com.ralmelix.elbenix.im.common;

import com.ralmelix.elbenix.impl.push.PushRegistry;

import id.StateReporter;

public final class ChatListVisibilityReset {

    public final int mode;
    public final PushRegistry presenter;

    public ChatListVisibilityReset(androidx.lifecycle.compose.LifecycleStartStopEffectScope owner, PushRegistry presenter, int i) {
        this.mode = i;
        this.presenter = presenter;
    }

    public final void dispose() {
        switch (this.mode) {
            case 0:
                this.presenter.setCurrentKey(null);
                return;
            default: {
                androidx.media3.exoplayer.audio.L_2 runtime = this.presenter.stateStore;
                // No report is sent when the presenter has no stateStore.
                if (runtime != null) {
                    ((StateReporter) runtime.a).report("im_channel_state", "conversation_list_visible", "0");
                }
                return;
            }
        }
    }
}
