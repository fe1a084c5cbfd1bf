/*
 * Process-wide hot stream of snackbar text; postMessage drops null or blank strings and emits the
 * rest without suspending.
 */
package com.ralmelix.elbenix.im.common;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class SnackbarMessageBus {
    /**
     * No replay and four buffered slots; when full, the oldest pending message is dropped.
     */
    public static final MutableSharedFlow messageFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 4, BufferOverflow.DROP_OLDEST);
    public static final MutableSharedFlow messages = SnackbarMessageBus.messageFlow;

    public static void postMessage(String msg) {
        if (msg != null && !kotlin.text.StringsKt.isBlank(msg)) {
            messageFlow.tryEmit(msg);
        }
    }
}
