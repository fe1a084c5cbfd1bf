/*
 * Provides Compose Modifier helpers: clickableSingle wraps clickable with a handler that drops
 * clicks arriving too soon after the last accepted one, and applyIf adds a modifier chain only
 * when a condition holds.
 */
@file:JvmName("ModifierExtKt")

package com.ebay.kr.mage.common.extension

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

// Clickable that ignores clicks arriving within delayTime nanoseconds of the last handled one
fun Modifier.clickableSingle(
    delayTime: Long = 1_000_000_000L,
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    // Remembered across recompositions, so the throttle window survives redraws; only accepted
    // clicks update it.
    val lastClickTime = remember { mutableLongStateOf(0L) }

    val indication = LocalIndication.current
    // Rebuilt when delayTime or onClick changes, while lastClickTime keeps its value.
    val onClickSingle = remember(delayTime, onClick) {
        {
            val currentNanoTime = System.nanoTime()
            // With the default 1,000,000,000 ns (one second), a click 0.5 s after an accepted one
            // is ignored and does not restart the window.
            if((currentNanoTime - lastClickTime.longValue) > delayTime) {
                lastClickTime.longValue = currentNanoTime
                onClick()
            }
        }
    }

    then(
        clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            onClick = onClickSingle)
    )
}

/**
 * When condition is false the receiver is returned unchanged; otherwise the block runs on the
 * receiver and its result is returned.
 */
inline fun Modifier.applyIf(
    condition: Boolean,
    modifier: Modifier.() -> Modifier
): Modifier {
    return if(condition) {
        modifier(this)
    } else {
        this
    }
}
