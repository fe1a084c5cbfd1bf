package com.ralmelix.elbenix.im.common

import kotlinx.coroutines.delay

/**
 * Waits [autoDismissDelayMs] and then dismisses the current notification.
 */
internal suspend fun autoDismiss(autoDismissDelayMs: Long, onDismiss: () -> Unit) {
    // If the coroutine is cancelled during the delay, onDismiss never runs.
    delay(autoDismissDelayMs)
    onDismiss()
}
