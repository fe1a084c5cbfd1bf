/*
 * Renders a selectable chip whose look depends on its type and its enabled and selected flags.
 * GDSChip gets a ChipSpacing from the service locator and asks it, per type, for text style,
 * shape, colors, border, minimum height and padding. SelectableChip passes these into a Material3
 * selectable Surface, picking background, border and content color from the two flags.
 * LabelContent then hands the content color and text style to the label through composition locals
 * and centers it in a padded box.
 */
package com.ralmelix.gds.compose.component.chip

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.ralmelix.gds.compose.arch.ServiceLocator
import style.ChipSpacing

@Composable
fun GDSChip(
    modifier: Modifier = Modifier,
    type: ChipType,
    selected: Boolean,
    enabled: Boolean = true,
    label: ChipContent,
    onClick: () -> Unit,
) {
    // All styling below comes from this ChipSpacing by type; the label lambda also receives type,
    // so label content can vary with it too.
    val spacing = ServiceLocator.get().create(ChipSpacing::class.java)
    SelectableChip(
        modifier = modifier,
        selected = selected,
        onClick = onClick,
        enabled = enabled,
        label = { label.content(type) },
        labelTextStyle = spacing.textStyle(type),
        shape = spacing.shape(type),
        colors = spacing.colors(type),
        border = spacing.border(type),
        minHeight = spacing.minHeight(type),
        paddingValues = spacing.paddingValues(type)
    )
}

@Composable
fun LabelContent(
    label: @Composable () -> Unit,
    labelTextStyle: TextStyle,
    labelColor: Color,
    minHeight: Dp,
    paddingValues: PaddingValues,
) {
    // Both locals are set so text follows the label color whether it reads LocalContentColor or
    // the style's color; the copy replaces any color the given style already had.
    CompositionLocalProvider(
        LocalContentColor provides labelColor,
        LocalTextStyle provides labelTextStyle.copy(color = labelColor)
    ) {
        // defaultMinSize sits outside the padding, so minHeight counts the padding and is only a
        // floor: taller content still grows the box.
        Box(
            modifier = Modifier
                .defaultMinSize(minHeight = minHeight)
                .padding(paddingValues),
            contentAlignment = Alignment.Center
        ) {
            label()
        }
    }
}

@Composable
fun SelectableChip(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean,
    label: @Composable () -> Unit,
    labelTextStyle: TextStyle,
    shape: RoundedCornerShape,
    colors: ChipColors,
    border: ChipBorder,
    minHeight: Dp,
    paddingValues: PaddingValues,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
) {
    // The selected overload of Surface gives the chip selectable semantics and click handling, and
    // honors enabled.
    Surface(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        color = colors.backgroundColor(enabled, selected).value,
        border = border.borderStroke(enabled, selected).value,
        interactionSource = interactionSource,
    ) {
        // The content colour is chosen from the same enabled and selected flags as the background,
        // so label and surface change together.
        LabelContent(
            label = label,
            labelTextStyle = labelTextStyle,
            labelColor = colors.contentColor(enabled, selected).value,
            minHeight = minHeight,
            paddingValues = paddingValues,
        )
    }
}
