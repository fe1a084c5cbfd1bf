// Java-callable bridges to foundation-layout's SizeKt functions whose JVM names carry a hyphen
// (Dp parameters: height-3ABfNKs, ...) or that are `$default` synthetics. Dp is passed as its raw
// float; a default mask means what the library's defaults say. See README "Compose bridges for Java".
@file:JvmName("SizeJvm")

package app.compose.jvm

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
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
