package style

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import theme.GDSTypography

/**
 * The GDS checkbox's theme, handed out by the GDS data factory: its colours by type and state, its
 * shape (a 20dp box with 4dp corners) and its label's text style (14sp regular).
 */
object DisplayTextKt {
    fun colors(type: ButtonColors): CheckboxColorSet = CheckboxColorSet(type.colors)

    fun shape(): Shape = RoundedCornerShape(4.dp)

    fun textStyle(): TextStyle = GDSTypography.textStyle(false)
}

/** Resolves a checkbox's colours for its current enabled and checked state. */
class CheckboxColorSet(private val colors: CheckboxColors) {
    fun containerColor(enabled: Boolean, checked: Boolean): State<Color> = mutableStateOf(
        when {
            enabled && checked -> colors.checkedContainerColor
            enabled -> colors.uncheckedContainerColor
            checked -> colors.disabledCheckedContainerColor
            else -> colors.disabledUncheckedContainerColor
        }
    )

    fun borderColor(enabled: Boolean, checked: Boolean): State<Color> = mutableStateOf(
        when {
            !enabled -> colors.disabledBorderColor
            checked -> colors.checkedBorderColor
            else -> colors.uncheckedBorderColor
        }
    )

    fun labelColor(enabled: Boolean): State<Color> =
        mutableStateOf(if (enabled) colors.labelColor else colors.disabledLabelColor)
}
