// Java-callable bridges to material3's ButtonDefaults colour factories, whose JVM names carry a hyphen
// (Color parameters: buttonColors-ro_MJ88). Each takes the library function's parameters in the same
// order, colours as raw longs, so that a caller's Composer, $changed and $default arguments mean what
// they meant for the library function (a set default bit leaves the colour to the theme's).
// The buttons themselves (ButtonKt.Button, OutlinedButton, TextButton) have plain names and are
// called directly. See README "Compose bridges for Java".
@file:JvmName("ButtonJvm")

package app.compose.jvm

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
@Composable
fun buttonColors(
    containerColor: Long = UNSPECIFIED,
    contentColor: Long = UNSPECIFIED,
    disabledContainerColor: Long = UNSPECIFIED,
    disabledContentColor: Long = UNSPECIFIED,
): ButtonColors = ButtonDefaults.buttonColors(
    Color(containerColor.toULong()), Color(contentColor.toULong()),
    Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()),
)

/** ButtonDefaults.outlinedButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
@Composable
fun outlinedButtonColors(
    containerColor: Long = UNSPECIFIED,
    contentColor: Long = UNSPECIFIED,
    disabledContainerColor: Long = UNSPECIFIED,
    disabledContentColor: Long = UNSPECIFIED,
): ButtonColors = ButtonDefaults.outlinedButtonColors(
    Color(containerColor.toULong()), Color(contentColor.toULong()),
    Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()),
)

/** ButtonDefaults.textButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
@Composable
fun textButtonColors(
    containerColor: Long = UNSPECIFIED,
    contentColor: Long = UNSPECIFIED,
    disabledContainerColor: Long = UNSPECIFIED,
    disabledContentColor: Long = UNSPECIFIED,
): ButtonColors = ButtonDefaults.textButtonColors(
    Color(containerColor.toULong()), Color(contentColor.toULong()),
    Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()),
)

/**
 * ButtonDefaults.buttonElevation(defaultElevation, pressedElevation, focusedElevation, hoveredElevation,
 * disabledElevation), each in dp as a raw float. The defaults are material3 1.4's filled-button tokens
 * (level 0, hovered level 1), so a set default bit gives the library's own elevation.
 */
@Composable
fun buttonElevation(
    defaultElevation: Float = 0f,
    pressedElevation: Float = 0f,
    focusedElevation: Float = 0f,
    hoveredElevation: Float = 1f,
    disabledElevation: Float = 0f,
): ButtonElevation = ButtonDefaults.buttonElevation(
    defaultElevation.dp, pressedElevation.dp, focusedElevation.dp, hoveredElevation.dp, disabledElevation.dp,
)
