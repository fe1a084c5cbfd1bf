package com.ralmelix.elbenix.im.common;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * A null pendingMessage means no snackbar is shown. count starts at 0 and keys the host's group.
 */
public final class SnackbarHostState {
    public final MutableState pendingMessage = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final MutableIntState count = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);

    /** Shows [message]: it becomes the pending message, and a new count keys a new snackbar. */
    public final void show(Object message) {
        this.pendingMessage.setValue(message);
        this.count.setIntValue(this.count.getIntValue() + 1);
    }
}
