// Java-callable bridges to foundation-layout's SizeKt functions whose JVM names carry a hyphen
// (Dp parameters: height-3ABfNKs, ...) or that are `$default` synthetics. Dp is passed as its raw
// float; a default mask means what the library's defaults say. See README "Compose bridges for Java".
@file:JvmName("SizeJvm")

package app.compose.jvm

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** modifier.height(Dp) (SizeKt.height-3ABfNKs). */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

/** modifier.width(Dp) (SizeKt.width-3ABfNKs). */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

/** modifier.size(Dp) (SizeKt.size-3ABfNKs). */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

/** modifier.size(width, height) (SizeKt.size-VpY3zN4). */
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

/** SizeKt.wrapContentHeight$default: bit 0 align (default CenterVertically), bit 1 unbounded (default false). */
fun wrapContentHeight(modifier: Modifier, align: Alignment.Vertical?, mask: Int): Modifier =
    modifier.wrapContentHeight(if (mask and 1 != 0) Alignment.CenterVertically else align!!, false)

/** SizeKt.wrapContentSize$default: align (default Center) and unbounded (default false) both left to their defaults. */
fun wrapContentSize(modifier: Modifier, mask: Int): Modifier = modifier.wrapContentSize(Alignment.Center, false)

/** SizeKt.wrapContentWidth$default: align (default CenterHorizontally) and unbounded (default false) both left to their defaults. */
fun wrapContentWidth(modifier: Modifier, mask: Int): Modifier = modifier.wrapContentWidth(Alignment.CenterHorizontally, false)

/** SizeKt.widthIn-VpY3zN4$default: bit 0 min, bit 1 max (both default Dp.Unspecified). */
fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.widthIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max))

/** SizeKt.heightIn-VpY3zN4$default: bit 0 min, bit 1 max (both default Dp.Unspecified). */
fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max))

/** SizeKt.defaultMinSize-VpY3zN4$default: bit 0 minWidth, bit 1 minHeight (both default Dp.Unspecified). */
fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
    modifier.defaultMinSize(if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth), if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight))

/** SizeKt.sizeIn-qDBjuR0$default: bits 0-3 minWidth, minHeight, maxWidth, maxHeight (all default Dp.Unspecified). */
fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
    modifier.sizeIn(
        if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth),
        if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight),
        if (mask and 4 != 0) Dp.Unspecified else Dp(maxWidth),
        if (mask and 8 != 0) Dp.Unspecified else Dp(maxHeight),
    )
