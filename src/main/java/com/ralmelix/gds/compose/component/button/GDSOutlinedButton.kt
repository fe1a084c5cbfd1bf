package com.ralmelix.gds.compose.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import buttonstyle.ButtonSize
import buttonstyle.OutlinedButtonStyle
import com.ralmelix.gds.compose.arch.ServiceLocator
import theme.AppTheme

/**
 * Design System Outlined Button
 *
 * @param modifier the [Modifier] to be applied to this button.
 * @param buttonSize define size of [ButtonSize]
 * @param enabled Controls the enabled state of this button. When `false`, this component will not
 * respond to user input, and it will appear visually disabled and disabled to accessibility
 * services.
 * @param borderWidth width of the outline.
 * @param borderColor color of the outline.
 * @param colors color of [ButtonColors]
 * @param onClick will be called when the user clicks the button
 * @param label the content of this button, typically a [Text] composable
 */
@Composable
fun GDSOutlinedButton(
    modifier: Modifier = Modifier,
    buttonSize: ButtonSize = ButtonSize.Large,
    enabled: Boolean = true,
    borderWidth: Dp = 1.dp,
    borderColor: Color = AppTheme.outlineColor(),
    colors: ButtonColors? = null,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
) {
    val serviceLocator = ServiceLocator.get()
    val buttonStyle = serviceLocator.create(OutlinedButtonStyle::class.java)

    // Text style, padding and shape all take the same buttonSize, so one size value sets all
    // three.
    val textStyle = buttonStyle.textStyle(buttonSize = buttonSize)
    val padding = buttonStyle.padding(buttonSize = buttonSize)
    val shape = buttonStyle.shape(buttonSize = buttonSize)
    // Unlike text style, padding and shape, the border does not depend on buttonSize; it is built
    // from enabled, borderColor and borderWidth.
    val border = buttonStyle.border(enabled, borderColor, borderWidth).value

    // A non-null colors argument replaces the style's colors entirely; the style's own colors are
    // used only when colors is null.
    val buttonColors = colors ?: buttonStyle.colors()

    GDSButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = buttonColors,
        border = border,
        padding = padding,
        textStyle = textStyle,
        content = { label() }
    )
}
