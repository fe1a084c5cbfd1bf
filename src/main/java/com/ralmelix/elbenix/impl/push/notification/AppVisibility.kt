package com.ralmelix.elbenix.impl.push.notification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Whether the app is on screen, as the notification manager asks before it posts a message: the
 * process has a started (visible) activity.
 */
object AppVisibility {
    val isVisible: Boolean
        get() = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}
