package com.ralmelix.elbenix.im.common

private fun SnackbarHostState.dismiss() {
    // Same effect as the floating variant: the pending message becomes null.
    pendingMessage.value = null
}
