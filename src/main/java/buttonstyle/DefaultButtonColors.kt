package buttonstyle

import com.ralmelix.gds.compose.component.button.ButtonColors
import theme.AppTheme

/**
 * The colours of buttons drawn without a fill (text and outlined buttons): a transparent-looking
 * white fill, the theme's content colour, greyed out when disabled.
 */
object DefaultButtonColors {
    fun defaultColors(): ButtonColors = ButtonColors(
        containerColor = AppTheme.backgroundColor(),
        contentColor = AppTheme.contentColor(),
        disabledContainerColor = AppTheme.backgroundColor(),
        disabledContentColor = AppTheme.disabledColor(),
    )
}

/** The colours a dialog's buttons take when the caller gives none: the default button colours. */
object ButtonColorsProvider {
    fun colors(): ButtonColors = DefaultButtonColors.defaultColors()
}
