/*
 * Backs the dialog scope's three button slots by forwarding each call to a GDS button composable,
 * resolving some optional styling first. TextButton replaces null colors with the default button
 * colors, SecondaryButton replaces a null border color with the theme's, and PrimaryButton passes
 * its arguments through unchanged. The class keeps no fields, so one instance can serve every
 * dialog.
 */
package com.ralmelix.gds.compose.component.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import buttonstyle.ButtonSize
import buttonstyle.DefaultButtonColors
import com.ralmelix.gds.compose.component.button.ButtonColors
import com.ralmelix.gds.compose.component.button.GDSOutlinedButton
import com.ralmelix.gds.compose.component.button.GDSSolidButton
import com.ralmelix.gds.compose.component.button.GDSTextButton
import com.ralmelix.gds.compose.component.button.SolidButtonType
import com.ralmelix.gds.compose.component.button.TextButtonType
import com.ralmelix.gds.compose.component.dialog.data.GDSDialogScope
import theme.AppTheme

/**
 * @suppress
 */
@Immutable
internal class GDSDialogScopeImpl : GDSDialogScope {
    /**
     * Renders a text-only dialog action; the caller's modifier, type, size and system-font flag
     * reach GDSTextButton unchanged.
     */
    @Composable
    override fun TextButton(
        modifier: Modifier,
        textButtonType: TextButtonType,
        buttonSize: ButtonSize,
        colors: ButtonColors?,
        isSystemFont: Boolean,
        onClick: () -> Unit
    ) {
        // Falls back to the default button colors when none are given
        val buttonColors = colors ?: DefaultButtonColors.defaultColors()

        // colors is never null by this point, because of the fallback above.
        GDSTextButton(
            modifier = modifier,
            textButtonType = textButtonType,
            buttonSize = buttonSize,
            colors = buttonColors,
            isSystemFont = isSystemFont,
            onClick = onClick
        )
    }

    /**
     * No nullable styling parameters here, so nothing is resolved before forwarding.
     */
    @Composable
    override fun PrimaryButton(
        modifier: Modifier,
        solidButtonType: SolidButtonType,
        buttonSize: ButtonSize,
        enabled: Boolean,
        onClick: () -> Unit,
        label: @Composable () -> Unit
    ) {
        // The label slot is handed on as is, so the caller's content is what appears inside the
        // solid button.
        GDSSolidButton(
            modifier = modifier,
            solidButtonType = solidButtonType,
            buttonSize = buttonSize,
            enabled = enabled,
            onClick = onClick,
            label = label
        )
    }

    /**
     * borderWidth has no fallback and is used exactly as given.
     */
    @Composable
    override fun SecondaryButton(
        modifier: Modifier,
        buttonSize: ButtonSize,
        enabled: Boolean,
        borderWidth: Dp,
        borderColor: Color?,
        colors: ButtonColors?,
        onClick: () -> Unit,
        label: @Composable () -> Unit
    ) {
        // Falls back to the theme's border color when none is given
        val buttonBorderColor = borderColor ?: AppTheme.borderColor

        // Unlike borderColor, colors is not resolved here and is passed on as given, including
        // null.
        GDSOutlinedButton(
            modifier = modifier,
            buttonSize = buttonSize,
            enabled = enabled,
            borderWidth = borderWidth,
            borderColor = buttonBorderColor,
            colors = colors,
            onClick = onClick,
            label = label
        )
    }
}
