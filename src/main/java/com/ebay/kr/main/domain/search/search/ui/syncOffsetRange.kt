/*
 * Rescales the offset into a new range by its fraction of the old one, with a two-slot array
 * carrying the last range between calls.
 */
package com.ebay.kr.main.domain.search.search.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

// Keeps the sheet at the same relative position when the allowed offset range changes.
internal suspend fun syncOffsetRange(
    lastOffsetRange: FloatArray,
    minOffsetPx: Float,
    maxOffsetPx: Float,
    offsetPx: Animatable<Float, AnimationVector1D>,
) {
    val lastMin = lastOffsetRange[0]
    val lastMax = lastOffsetRange[1]
    lastOffsetRange[0] = minOffsetPx
    lastOffsetRange[1] = maxOffsetPx
    val rangeChanged = lastMin != minOffsetPx || lastMax != maxOffsetPx
    val hadValidRange = lastMax > lastMin
    // Skipped during an animation or when the old range was empty, which avoids dividing by zero.
    val keepVisibleAmount = rangeChanged && hadValidRange && !offsetPx.isRunning
    if (keepVisibleAmount) {
        val oldRange = lastMax - lastMin
        val visibleProgress = ((offsetPx.value - lastMin) / oldRange).coerceIn(0f, 1f)
        // At 100 in an old range of 0..400 the progress is 25%, so a new range of 0..800 gives
        // 200.
        offsetPx.snapTo(minOffsetPx + (maxOffsetPx - minOffsetPx) * visibleProgress)
    }
}
