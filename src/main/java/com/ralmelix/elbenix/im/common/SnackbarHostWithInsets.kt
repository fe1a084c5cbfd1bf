package com.ralmelix.elbenix.im.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf

/** The chat screens' snackbar host, kept above the bottom insets (see [ImSnackbarHost]). */
@Composable
fun SnackbarHostWithInsets() {
    ImSnackbarHost.SnackbarHostWithInsets(currentComposer, 0)
}

/** True where an enclosing screen already hosts the snackbars. */
val snackbarHostLocal = staticCompositionLocalOf { false }
