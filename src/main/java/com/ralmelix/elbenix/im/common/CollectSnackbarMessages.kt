package com.ralmelix.elbenix.im.common

import androidx.lifecycle.Lifecycle

private suspend fun collectSnackbarMessages(
    lifecycle: Lifecycle,
    state: SnackbarHostState,
) {
    // collect handles one message at a time, so if show suspends, later messages wait.
    SnackbarMessageBus.messages.collect { message ->
        state.show(message)
    }
}
