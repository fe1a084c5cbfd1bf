package com.ralmelix.elbenix.compat.common

import androidx.compose.runtime.staticCompositionLocalOf

/** True while the chat screen is embedded in another screen's layout. */
val LocalIsEmbedded = staticCompositionLocalOf { false }

/** Set by a host that shows the chat screen in its global mode; false otherwise. */
val LocalIsGlobal = staticCompositionLocalOf { false }
