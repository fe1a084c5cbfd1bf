package com.ralmelix.elbenix.im.common;

import androidx.compose.runtime.Z_2;
import androidx.compose.runtime.b0_2;

/**
 * A null pendingMessage means no snackbar is shown. count starts at 0 and keys the host's group.
 */
public final class SnackbarHostState {
    public final b0_2 pendingMessage = androidx.compose.runtime.g_2.N(null);
    public final Z_2 count = androidx.compose.runtime.g_2.K(0);
}
