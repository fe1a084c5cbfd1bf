package com.ralmelix.elbenix.im.common

private fun SnackbarHostState.dismiss() {
    // Only clears the pending message; no callback or result is reported.
    pendingMessage.value = null
}
