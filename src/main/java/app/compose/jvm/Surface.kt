// Java-callable bridge to material3's Surface composable, whose JVM name carries a hyphen (Color
// and Dp parameters: Surface-T9BRK9s). It takes the library function's parameters in the same
// order, colours as their raw long and elevations as their raw float, so that a caller's Composer,
// $changed and $default arguments mean what they meant for the library function. Object parameters
// that have defaults take null as well. See README "Compose bridges for Java".
@file:JvmName("SurfaceJvm")

package app.compose.jvm

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) (SurfaceKt.Surface-T9BRK9s). */
@Composable
fun surface(
    modifier: Modifier? = Modifier,
    shape: Shape? = RectangleShape,
    color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier ?: Modifier,
        shape ?: RectangleShape,
        Color(color.toULong()),
        Color(contentColor.toULong()),
        Dp(tonalElevation),
        Dp(shadowElevation),
        border,
        content,
    )
}

/**
 * The clickable Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation,
 * shadowElevation, border, interactionSource, content) (SurfaceKt.Surface-o_FOJdg).
 */
@Composable
fun surface(
    onClick: () -> Unit,
    modifier: Modifier? = Modifier,
    enabled: Boolean = true,
    shape: Shape? = RectangleShape,
    color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    Surface(
        onClick,
        modifier ?: Modifier,
        enabled,
        shape ?: RectangleShape,
        Color(color.toULong()),
        Color(contentColor.toULong()),
        Dp(tonalElevation),
        Dp(shadowElevation),
        border,
        interactionSource,
        content,
    )
}
