/*
 * Draws one radio button as a 20dp ring with an animated inner dot, optionally followed by a text
 * label. Colors and the label style come from a DisplayTextKt looked up through the ServiceLocator
 * and picked by the ButtonColors type. Click handling and an unbounded 40dp ripple are attached
 * only when onClick is given, so without it the button only displays state. The dot grows to a 6dp
 * radius over 100ms when selected turns true and shrinks back when it turns false.
 */
package com.ralmelix.gds.compose.component.radiobutton

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.compose.arch.ServiceLocator
import theme.ButtonColors
import theme.DisplayTextKt

/**
 * A GDS compose radio button is the visual indicator that identifies that a user has selected only one option in the group.
 *
 *
 * @param type Type that determines the colors. See [ButtonColors]
 */
@Composable
fun GDSRadioButton(
    selected: Boolean,
    type: ButtonColors,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    label: String? = null,
) {
    // This lookup runs on every recomposition, since it is not wrapped in remember.
    val displayText: DisplayTextKt = ServiceLocator.get().create(DisplayTextKt::class.java)
    val radioButtonColors = displayText.colors(type)

    // Kept as State and read inside the Canvas draw block, unlike the colors below, which are
    // unwrapped here.
    val radioColor: State<Color> = radioButtonColors.radioColor(enabled, selected)
    val rippleColor: Color = radioButtonColors.backgroundColor(enabled, selected).value
    val labelStyle: TextStyle = displayText.labelTextStyle()
    val labelColor: Color = radioButtonColors.labelColor(enabled).value

    val buttonSize: Dp = 20.dp
    val rippleSize: Dp = 40.dp
    val dotSize: Dp = 12.dp
    val radioStrokeWidth: Dp = 2.dp

    // Target is dotSize / 2 = 6dp when selected and 0dp otherwise, so the dot animates between
    // those radii.
    val dotRadius: Dp by animateDpAsState(
        targetValue = if (selected) dotSize / 2f else 0.dp,
        animationSpec = tween(durationMillis = 100)
    )

    // Without onClick there is no click handling, no RadioButton role and no ripple; enabled then
    // only affects the colors.
    val selectableModifier: Modifier =
        if (onClick != null) {
            Modifier.selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = false,
                    radius = rippleSize / 2f
                ),
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick
            )
        } else {
            Modifier
        }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The caller's modifier goes on the circle, not the Row, so it never wraps the label.
        // requiredSize fixes the circle at 20dp, and wrapContentSize centers it when more space is
        // offered.
        Canvas(
            modifier
                .then(selectableModifier)
                .wrapContentSize(Alignment.Center)
                .requiredSize(buttonSize)
                .background(
                    color = rippleColor,
                    shape = CircleShape
                )
        ) {
            // At density 1 the stroke is 2px and drawRadius is 10 - 1 = 9px, so the ring spans
            // radii 8px to 10px.
            val strokeWidthPx = radioStrokeWidth.toPx()
            // Inset by half the stroke so the ring stays inside the button bounds
            val drawRadius = (buttonSize / 2).toPx() - strokeWidthPx / 2

            drawCircle(
                radioColor.value,
                drawRadius,
                style = Stroke(strokeWidthPx)
            )
            // Drawing is skipped once an unselected dot has fully shrunk to zero.
            if (dotRadius > 0.dp) {
                // Reduced by half the stroke width: at the full 6dp and density 1, the dot is
                // drawn with radius 6 - 1 = 5px.
                drawCircle(
                    radioColor.value,
                    dotRadius.toPx() - strokeWidthPx / 2,
                    style = Fill
                )
            }
        }

        // The 8dp gap is added only when there is a label to separate.
        if (label != null) {
            Spacer(Modifier.width(8.dp))
            Text(text = label, style = labelStyle, color = labelColor)
        }
    }
}
