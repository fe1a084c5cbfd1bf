package com.ralmelix.gds.compose.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import buttonstyle.ButtonSize
import com.ralmelix.gds.compose.arch.ServiceLocator
import style.ButtonTheme
import theme.AppTheme

/**
 * The action button under the name and parameter names the home's callers use ([type] for
 * [GDSActionButton]'s actionButtonType). Content the caller draws ([ActionButtonType.CustomType])
 * with a size carrying its own padding, text style and shape ([ButtonSize.Custom], e.g.
 * `ButtonSize.SmallSize(contentPadding, textStyle, shape)`) gets the same outlined button with
 * those measures; everything else goes to [GDSActionButton] (a custom size by its base size).
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    type: ActionButtonType,
    buttonSize: ButtonSize = ButtonSize.ButtonSizeDefaults,
    enabled: Boolean = true,
    borderColor: Color = AppTheme.borderColor(),
    borderWidth: Dp = 1.dp,
    colors: ButtonColors? = null,
    onClick: () -> Unit
) {
    if (buttonSize !is ButtonSize.Custom || type !is ActionButtonType.CustomType) {
        GDSActionButton(
            modifier = modifier,
            actionButtonType = type,
            buttonSize = (buttonSize as? ButtonSize.Custom)?.base ?: buttonSize,
            enabled = enabled,
            borderColor = borderColor,
            borderWidth = borderWidth,
            colors = colors,
            onClick = onClick,
        )
        return
    }
    val theme = ServiceLocator.get().create(ButtonTheme::class.java)
    GDSButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = buttonSize.shape,
        colors = colors ?: theme.colors(),
        border = theme.borderStroke(enabled = enabled, borderColor = borderColor, borderWidth = borderWidth).value,
        contentPadding = buttonSize.contentPadding,
        textStyle = buttonSize.textStyle,
    ) {
        type.content()
    }
}
