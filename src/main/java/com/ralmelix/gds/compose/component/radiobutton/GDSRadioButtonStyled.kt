package com.ralmelix.gds.compose.component.radiobutton

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import radiocolor.RadioButtonColorStyle

/**
 * The GDS radio button in the caller's colours ([RadioButtonColorStyle]): a 20dp disc with a 1dp
 * outline and, when [checked], an 8dp dot in its middle. Without [onClick] it only shows its state
 * (the row around it takes the tap).
 */
@Composable
fun GDSRadioButton(
    checked: Boolean,
    colors: RadioButtonColorStyle,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    val buttonSize: Dp = 20.dp
    val dotSize: Dp = 8.dp
    val outlineWidth: Dp = 1.dp
    val set = colors.colors
    val discColor = set.discColor(enabled, checked)
    val dotColor = set.dotColor(enabled, checked)
    val outlineColor = set.outlineColor(enabled, checked)

    val selectableModifier = if (onClick != null) {
        Modifier.selectable(selected = checked, enabled = enabled, role = Role.RadioButton, onClick = onClick)
    } else {
        Modifier
    }

    Canvas(
        modifier
            .then(selectableModifier)
            .wrapContentSize(Alignment.Center)
            .requiredSize(buttonSize)
    ) {
        val radius = (buttonSize / 2).toPx()
        drawCircle(discColor, radius)
        val outlinePx = outlineWidth.toPx()
        drawCircle(outlineColor, radius - outlinePx / 2, style = Stroke(outlinePx))
        if (checked) {
            drawCircle(dotColor, (dotSize / 2).toPx())
        }
    }
}
