package com.ralmelix.elbenix.im.common

import androidx.compose.runtime.State
import kotlinx.coroutines.delay

private suspend fun autoDismissSnackbar(
    visible: Boolean,
    autoDismissDelayMs: Long,
    onDismiss: () -> Unit,
    displayedMessage: State<String>,
) {
    if (!visible) return
    if (displayedMessage.value.isEmpty()) return
    // Long.MAX_VALUE means no auto-dismiss, so only another caller can dismiss it.
    if (autoDismissDelayMs == Long.MAX_VALUE) return
    delay(autoDismissDelayMs)
    onDismiss()
}
