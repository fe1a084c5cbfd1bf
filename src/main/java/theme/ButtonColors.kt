package theme

import androidx.compose.ui.graphics.Color
import app.ui.radio.RadioButtonColors

/**
 * The GDS radio button's type, which picks its colours (ring and dot, background and label, by
 * enabled and selected state). [Default] draws in the theme's primary colour; [Custom] carries the
 * caller's own colours.
 */
sealed class ButtonColors {
    abstract val colors: RadioButtonColors

    object Default : ButtonColors() {
        override val colors = RadioButtonColors(
            AppTheme.primaryColor().value.toLong(),
            AppTheme.neutralColor().value.toLong(),
            AppTheme.disabledColor().value.toLong(),
            AppTheme.disabledColor().value.toLong(),
            Color.Transparent.value.toLong(),
            Color.Transparent.value.toLong(),
            AppTheme.textColor().value.toLong(),
            AppTheme.disabledColor().value.toLong(),
        )
    }

    class Custom(override val colors: RadioButtonColors) : ButtonColors()
}
