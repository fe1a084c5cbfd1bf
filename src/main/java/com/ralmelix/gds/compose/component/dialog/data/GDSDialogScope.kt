/*
 * Declares the composable calls through which a dialog's content draws its buttons; each call is
 * carried out by whichever GDSDialogScope implementation the dialog hands to that content.
 */
package com.ralmelix.gds.compose.component.dialog.data

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import buttonstyle.ButtonSize
import com.ralmelix.gds.compose.component.button.ButtonColors
import com.ralmelix.gds.compose.component.button.SolidButtonType
import com.ralmelix.gds.compose.component.button.TextButtonType

/**
 * What a GDS dialog's content can draw: its text, primary (solid) and secondary (outlined)
 * buttons; the Negative/Neutral/PositiveButton helpers build on these.
 */
interface GDSDialogScope {
    /**
     * Unlike the other two buttons, this one has no label slot and no enabled flag, so what it
     * shows is set only by its type, size, colors and font choice.
     */
    @Composable
    fun TextButton(
        modifier: Modifier,
        textButtonType: TextButtonType,
        buttonSize: ButtonSize,
        colors: ButtonColors?,
        isSystemFont: Boolean,
        onClick: () -> Unit,
    )

    /**
     * Takes no colors argument, so only solidButtonType and buttonSize shape how the label is
     * drawn.
     */
    @Composable
    fun PrimaryButton(
        modifier: Modifier,
        solidButtonType: SolidButtonType,
        buttonSize: ButtonSize,
        enabled: Boolean,
        onClick: () -> Unit,
        label: @Composable () -> Unit,
    )

    /**
     * The outline is given as borderWidth plus a nullable borderColor, next to nullable colors; no
     * parameter has a default, so callers pass every one.
     */
    @Composable
    fun SecondaryButton(
        modifier: Modifier,
        buttonSize: ButtonSize,
        enabled: Boolean,
        borderWidth: Dp,
        borderColor: Color?,
        colors: ButtonColors?,
        onClick: () -> Unit,
        label: @Composable () -> Unit,
    )
}
