package radiocolor

import androidx.compose.ui.graphics.Color

/**
 * The colours of a GDS radio button in each state: the disc ([selectedColor], [unselectedColor],
 * [disabledColor]), the dot shown in a checked disc (the depth colours) and the disc's outline (the
 * assistive colours).
 */
data class RadioButtonColors(
    val selectedColor: Color,
    val selectedDepthColor: Color,
    val selectedAssistiveColor: Color,
    val unselectedColor: Color,
    val unselectedDepthColor: Color,
    val unselectedAssistiveColor: Color,
    val disabledColor: Color,
    val disabledAssistiveColor: Color,
) {
    /** The disc's colour. */
    fun discColor(enabled: Boolean, checked: Boolean): Color = when {
        !enabled -> disabledColor
        checked -> selectedColor
        else -> unselectedColor
    }

    /** The dot's colour (a disabled button draws its dot in its assistive colour). */
    fun dotColor(enabled: Boolean, checked: Boolean): Color = when {
        !enabled -> disabledAssistiveColor
        checked -> selectedDepthColor
        else -> unselectedDepthColor
    }

    /** The outline's colour. */
    fun outlineColor(enabled: Boolean, checked: Boolean): Color = when {
        !enabled -> disabledAssistiveColor
        checked -> selectedAssistiveColor
        else -> unselectedAssistiveColor
    }
}
