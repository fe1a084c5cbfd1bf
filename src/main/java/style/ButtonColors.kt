package style

import androidx.compose.ui.graphics.Color
import theme.AppTheme

/**
 * The GDS checkbox's type, which picks its colours (container, border and label, each for the
 * enabled/disabled and checked/unchecked states). [Default] is a white box whose border takes the
 * theme's primary colour once checked (the check mark is drawn over it), grey when disabled;
 * [Custom] carries the caller's own colours.
 */
sealed class ButtonColors {
    abstract val colors: CheckboxColors

    object Default : ButtonColors() {
        override val colors = CheckboxColors(
            checkedContainerColor = AppTheme.backgroundColor(),
            uncheckedContainerColor = AppTheme.backgroundColor(),
            disabledCheckedContainerColor = AppTheme.containerColor,
            disabledUncheckedContainerColor = AppTheme.containerColor,
            checkedBorderColor = AppTheme.primaryColor(),
            uncheckedBorderColor = AppTheme.borderColor(),
            disabledBorderColor = AppTheme.disabledColor(),
            labelColor = AppTheme.textColor(),
            disabledLabelColor = AppTheme.disabledColor(),
        )
    }

    class Custom(override val colors: CheckboxColors) : ButtonColors()
}

/** A checkbox's colours by state; the label colour follows enabled only. */
data class CheckboxColors(
    val checkedContainerColor: Color,
    val uncheckedContainerColor: Color,
    val disabledCheckedContainerColor: Color,
    val disabledUncheckedContainerColor: Color,
    val checkedBorderColor: Color,
    val uncheckedBorderColor: Color,
    val disabledBorderColor: Color,
    val labelColor: Color,
    val disabledLabelColor: Color,
)
