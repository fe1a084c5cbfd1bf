package com.ralmelix.elbenix.compat.common

import androidx.compose.runtime.Composable

/**
 * A host that composes a screen's content somewhere else (CompatUtils.defaultLocalFour). The
 * screen hands it, through [predicate], a function that it calls with the content to show.
 */
fun interface AppInitLevelFBar {
    fun predicate(block: ((@Composable () -> Unit) -> Unit) -> Unit)
}
