package com.ralmelix.elbenix.compat.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateListOf

/** The overlays a screen draws above its content, in the order they were added. */
class OverlayHost {
    class Entry(val content: @Composable () -> Unit) {
        /** An entry whose content is a composable lambda object, as the dispatchers build it. */
        constructor(lambda: ComposableLambda) : this({ lambda(currentComposer, 0) })
    }

    val entries = mutableStateListOf<Entry>()
}
