package com.ralmelix.elbenix.im.common;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.L0_2;

public abstract class SnackbarMessageBus {
    /**
     * DROP_OLDEST discards the oldest buffered message when full, instead of rejecting the new
     * one.
     */
    public static final L0_2 messageFlow = kotlinx.coroutines.flow.j_2.b(0, 4, BufferOverflow.DROP_OLDEST, 1);
    public static final L0_2 messages = SnackbarMessageBus.messageFlow;

    public static void postMessage(String msg) {
        // A null message never reaches the flow.
        if (msg != null && !kotlin.text.StringsKt.isBlank(msg)) {
            messageFlow.d(msg);
        }
    }
}
