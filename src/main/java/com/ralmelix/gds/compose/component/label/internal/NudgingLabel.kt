/*
 * Draws a LabelState as a box sized to its content, with 4dp rounded corners, an optional 1dp
 * border, a brush or colour fill and the state's padding, and places the state's content at the
 * top start. The border and fill are added before the padding, so they cover the padded area.
 */
package com.ralmelix.gds.compose.component.label.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.compose.component.label.Label.LabelState

@Composable
fun NudgingLabel(
    label: LabelState,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(4.dp)
    // wrapContentSize lets the box measure at its content's size instead of stretching to the
    // caller's constraints.
    var drawerModifier: Modifier = modifier.wrapContentSize()
    // A null border colour means no border is drawn.
    if (label.borderColor() != null) {
        drawerModifier =
            drawerModifier.border(width = 1.dp, color = label.borderColor()!!, shape = shape)
    }

    // A brush takes precedence over a solid background color.
    drawerModifier =
        if (label.backgroundBrush() != null) {
            drawerModifier.background(brush = label.backgroundBrush()!!, shape = shape)
        } else {
            // Without a brush or colour, the fill is transparent.
            drawerModifier.background(
                color = label.backgroundColor() ?: Color.Transparent,
                shape = shape,
            )
        }

    drawerModifier = drawerModifier.padding(label.contentPadding())

    Box(
        modifier = drawerModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // content() returns a composable lambda, and the second pair of parentheses invokes it
        // here.
        label.content()()
    }
}
