// Java-callable bridge to material3's indeterminate CircularProgressIndicator, whose JVM name
// carries a hyphen (CircularProgressIndicator-4lLiAd8: it takes the inline classes Color, Dp and
// StrokeCap). It takes the library function's parameters in the same order, colors as their raw
// long, sizes as raw dp floats and the stroke cap as its int (0 Butt, 1 Round, 2 Square), so that a
// caller's Composer, $changed and $default arguments mean what they meant for the library
// function. See README "Compose bridges for Java".
@file:JvmName("ProgressJvm")

package app.compose.jvm

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/**
 * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize), the
 * spinning (indeterminate) form; each argument defaults to ProgressIndicatorDefaults' value.
 */
@OptIn(ExperimentalMaterial3Api::class) // ProgressIndicatorDefaults.CircularIndicatorTrackGapSize
@Composable
fun circularProgressIndicator(
    modifier: Modifier? = Modifier,
    color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
    strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
    trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
    strokeCap: Int = strokeCapValue(ProgressIndicatorDefaults.CircularIndeterminateStrokeCap),
    gapSize: Float = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize.value,
) {
    CircularProgressIndicator(
        modifier = modifier ?: Modifier,
        color = Color(color.toULong()),
        strokeWidth = Dp(strokeWidth),
        trackColor = Color(trackColor.toULong()),
        strokeCap = strokeCap(strokeCap),
        gapSize = Dp(gapSize),
    )
}

/** The StrokeCap of its int value (0 Butt, 1 Round, 2 Square). */
private fun strokeCap(value: Int): StrokeCap = when (value) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

/** The int value of [cap] (0 Butt, 1 Round, 2 Square). */
private fun strokeCapValue(cap: StrokeCap): Int = when (cap) {
    StrokeCap.Round -> 1
    StrokeCap.Square -> 2
    else -> 0
}
