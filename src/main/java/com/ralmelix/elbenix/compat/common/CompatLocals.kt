@file:JvmName("CompatLocals")

package com.ralmelix.elbenix.compat.common

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier

/** True while the chat screen is embedded in another screen's layout. */
val LocalIsEmbedded = staticCompositionLocalOf { false }

/** Set by a host that shows the chat screen in its global mode; false otherwise. */
val LocalIsGlobal = staticCompositionLocalOf { false }

/**
 * The modifier a host gives the chat screen's outer box (ComposeContentLambda2 case 28 reads it as
 * CompatLocals.LocalModifier); the bare Modifier when no host provides one.
 */
@JvmField
val LocalModifier: ProvidableCompositionLocal<Modifier> = staticCompositionLocalOf { Modifier }
