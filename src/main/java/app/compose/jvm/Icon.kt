// Java-callable bridge to material3's Icon(Painter, ...) composable, whose JVM name carries a hyphen
// (a Color parameter: Icon-ww6aTOc). It takes the library function's parameters in the same order,
// the tint as its raw long, so that a caller's Composer, $changed and $default arguments mean what
// they meant for the library function. See README "Compose bridges for Java".
@file:JvmName("IconJvm")

package app.compose.jvm

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Icon(painter, contentDescription, modifier, tint) (IconKt.Icon-ww6aTOc); tint defaults to LocalContentColor. */
@Composable
fun icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}

/** Icon(imageVector, contentDescription, modifier, tint) (IconKt.Icon-ww6aTOc(ImageVector, ...)), every argument given. */
@Composable
fun icon(
    imageVector: androidx.compose.ui.graphics.vector.ImageVector,
    contentDescription: String?,
    modifier: Modifier,
    tint: Long,
) {
    Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
}
