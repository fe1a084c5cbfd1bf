package radio

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.radio.RadioButtonColors
import com.ralmelix.gds.compose.component.radiobutton.GDSRadioButton
import theme.ButtonColors

/**
 * The eight colours of a radio button: ring and dot when selected or not, each also when disabled,
 * the background (and the disabled unselected one) and the label text (and the disabled one).
 */
class RadioColorSet(
    val selectedColor: Color,
    val unselectedColor: Color,
    val disabledSelectedColor: Color,
    val disabledUnselectedColor: Color,
    val backgroundColor: Color,
    val disabledUnselectedBackgroundColor: Color,
    val textColor: Color,
    val disabledTextColor: Color,
)

/** A radio button drawn in the caller's own colours. */
class RadioStyle(val colorSet: RadioColorSet) {
    /** The design system's radio type for these colours. */
    val buttonColors: ButtonColors
        get() = ButtonColors.Custom(
            RadioButtonColors(
                colorSet.selectedColor.value.toLong(),
                colorSet.unselectedColor.value.toLong(),
                colorSet.disabledSelectedColor.value.toLong(),
                colorSet.disabledUnselectedColor.value.toLong(),
                colorSet.backgroundColor.value.toLong(),
                colorSet.disabledUnselectedBackgroundColor.value.toLong(),
                colorSet.textColor.value.toLong(),
                colorSet.disabledTextColor.value.toLong(),
            )
        )
}

/**
 * The design system's radio button in [style]'s colours. A null [onClick] draws it as an indicator
 * that takes no taps (the row around it does); [disabled] draws it in the disabled colours. [label]
 * is shown beside it when given.
 */
@Composable
fun RadioIndicator(
    selected: Boolean,
    style: RadioStyle,
    onClick: (() -> Unit)?,
    disabled: Boolean,
    label: String?,
) {
    GDSRadioButton(
        selected = selected,
        type = style.buttonColors,
        onClick = onClick,
        enabled = !disabled,
        label = label,
    )
}
