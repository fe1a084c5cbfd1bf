@file:JvmName("InputBarKt")

package com.ralmelix.elbenix.im.message.detail.input

import androidx.compose.runtime.Composable

/**
 * The chat input bar's top slot, drawn in the bar's top box above the input row (the bottom panel
 * runs it with no change flags). By default the slot holds nothing, so the box is only as tall as
 * its padding.
 */
@JvmField
val topContent: @Composable () -> Unit = {}
