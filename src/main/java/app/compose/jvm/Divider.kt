// Java-callable bridge to material3's HorizontalDivider composable, whose JVM name carries a hyphen
// (Dp and Color parameters: HorizontalDivider-9IZ8Weo). It takes the library function's parameters in
// the same order, thickness as its raw float and colour as its raw long, so that a caller's Composer,
// $changed and $default arguments mean what they meant for the library function.
// See README "Compose bridges for Java".
@file:JvmName("DividerJvm")

package app.compose.jvm

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** HorizontalDivider(modifier, thickness, color) (DividerKt.HorizontalDivider-9IZ8Weo). */
@Composable
fun horizontalDivider(
    modifier: Modifier? = Modifier,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Long = DividerDefaults.color.value.toLong(),
) {
    HorizontalDivider(modifier ?: Modifier, Dp(thickness), Color(color.toULong()))
}

/** VerticalDivider(modifier, thickness, color) (DividerKt.VerticalDivider-9IZ8Weo). */
@Composable
fun verticalDivider(
    modifier: Modifier? = Modifier,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Long = DividerDefaults.color.value.toLong(),
) {
    VerticalDivider(modifier ?: Modifier, Dp(thickness), Color(color.toULong()))
}
