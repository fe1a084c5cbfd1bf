// Java-callable bridges to foundation-layout's PaddingKt functions whose JVM names carry a hyphen
// (Dp parameters: padding-qDBjuR0, ...) or that are `$default` synthetics. Dp is passed as its raw
// float; a default mask means what the library's defaults say (every padding defaults to 0.dp).
// See README "Compose bridges for Java".
@file:JvmName("PaddingJvm")

package app.compose.jvm

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

private fun dp(value: Float, mask: Int, bit: Int): Dp = if (mask and (1 shl bit) != 0) Dp(0f) else Dp(value)

/** modifier.padding(all) (PaddingKt.padding-3ABfNKs). */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

/** modifier.padding(horizontal, vertical) (PaddingKt.padding-VpY3zN4). */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

/** PaddingKt.padding-VpY3zN4$default: bit 0 horizontal, bit 1 vertical. */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(horizontal = dp(horizontal, mask, 0), vertical = dp(vertical, mask, 1))

/** modifier.padding(start, top, end, bottom) (PaddingKt.padding-qDBjuR0). */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom))

/** PaddingKt.padding-qDBjuR0$default: bits 0..3 start, top, end, bottom. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(start = dp(start, mask, 0), top = dp(top, mask, 1), end = dp(end, mask, 2), bottom = dp(bottom, mask, 3))

/** PaddingKt.PaddingValues-a9UjIt4$default: bits 0..3 start, top, end, bottom. */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
    PaddingValues(start = dp(start, mask, 0), top = dp(top, mask, 1), end = dp(end, mask, 2), bottom = dp(bottom, mask, 3))

/** PaddingValues(horizontal, vertical) (PaddingKt.PaddingValues-YgX7TsA). */
fun paddingValues(horizontal: Float, vertical: Float): PaddingValues =
    PaddingValues(horizontal = Dp(horizontal), vertical = Dp(vertical))
