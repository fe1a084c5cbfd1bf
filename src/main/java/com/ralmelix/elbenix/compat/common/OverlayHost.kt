package com.ralmelix.elbenix.compat.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf

/** The overlays a screen draws above its content, in the order they were added. */
class OverlayHost {
    class Entry(val content: @Composable () -> Unit)

    val entries = mutableStateListOf<Entry>()
}
