/*
 * Extension composables on GDSDialogScope build a dialog's negative, neutral and positive action
 * buttons. Each appends fillMaxWidth to the caller's modifier and forwards its remaining arguments
 * to TextButton, SecondaryButton or PrimaryButton, holding no state of its own.
 */
package com.ralmelix.gds.compose.component.dialog.data

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import buttonstyle.ButtonColorsProvider
import buttonstyle.ButtonSize
import com.ralmelix.gds.compose.component.button.ButtonColors
import com.ralmelix.gds.compose.component.button.SolidButtonType
import com.ralmelix.gds.compose.component.button.TextButtonType

/**
 * The text argument is only used to build the default textButtonType, so passing a custom
 * textButtonType makes text have no effect on what is shown.
 */
@Composable
fun GDSDialogScope.NegativeButton(
    text: String,
    modifier: Modifier = Modifier,
    textButtonType: TextButtonType = TextButtonType.TextLabelType(text = text),
    buttonSize: ButtonSize = ButtonSize.Default,
    colors: ButtonColors? = null,
    isSystemFont: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Colors is passed by position here, and a null value is replaced with
    // ButtonColorsProvider.colors() on every composition.
    TextButton(
        modifier = modifier.fillMaxWidth(),
        textButtonType = textButtonType,
        buttonSize = buttonSize,
        colors ?: ButtonColorsProvider.colors(),
        isSystemFont = isSystemFont,
        onClick = onClick
    )
}

/**
 * Border width defaults to 1.dp even when borderColor is null.
 */
@Composable
fun GDSDialogScope.NeutralButton(
    modifier: Modifier = Modifier,
    buttonSize: ButtonSize = ButtonSize.Default,
    enabled: Boolean = true,
    borderWidth: Dp = 1.dp,
    borderColor: Color? = null,
    colors: ButtonColors? = null,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
) {
    // Unlike NegativeButton, null borderColor and colors are handed on unchanged, leaving
    // SecondaryButton to decide their defaults.
    SecondaryButton(
        modifier = modifier.fillMaxWidth(),
        buttonSize = buttonSize,
        enabled = enabled,
        borderWidth = borderWidth,
        borderColor = borderColor,
        colors = colors,
        onClick = onClick,
        label = label
    )
}

/**
 * Unlike the other two buttons, this one takes no colors argument, so its look is chosen through
 * solidButtonType alone.
 */
@Composable
fun GDSDialogScope.PositiveButton(
    modifier: Modifier = Modifier,
    solidButtonType: SolidButtonType = SolidButtonType.Primary,
    buttonSize: ButtonSize = ButtonSize.Default,
    enabled: Boolean = true,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
) {
    PrimaryButton(
        modifier = modifier.fillMaxWidth(),
        solidButtonType = solidButtonType,
        buttonSize = buttonSize,
        enabled = enabled,
        onClick = onClick,
        label = label
    )
}
