package theme

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.radio.RadioButtonColors

/**
 * The GDS radio button's theme, handed out by the GDS data factory: its colours by type and state
 * and its label's text style (14sp regular).
 */
object DisplayTextKt {
    fun colors(type: ButtonColors): RadioColorSet = RadioColorSet(type.colors)

    fun labelTextStyle(): TextStyle = GDSTypography.textStyle(false)
}

/** Resolves a radio button's colours for its current enabled and selected state. */
class RadioColorSet(private val colors: RadioButtonColors) {
    fun radioColor(enabled: Boolean, selected: Boolean): State<Color> = mutableStateOf(
        Color(
            when {
                enabled && selected -> colors.selectedColor
                enabled -> colors.unselectedColor
                selected -> colors.disabledSelectedColor
                else -> colors.disabledUnselectedColor
            }.toULong()
        )
    )

    /** The background behind the ring; only a disabled, unselected button gets its own. */
    fun backgroundColor(enabled: Boolean, selected: Boolean): State<Color> = mutableStateOf(
        Color((if (!enabled && !selected) colors.disabledUnselectedBackgroundColor else colors.backgroundColor).toULong())
    )

    fun labelColor(enabled: Boolean): State<Color> =
        mutableStateOf(Color((if (enabled) colors.textColor else colors.disabledTextColor).toULong()))
}
