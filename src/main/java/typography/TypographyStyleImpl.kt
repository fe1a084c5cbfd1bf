package typography

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import theme.GDSTypography

/**
 * The text styles the content cards read from the factory's typography (the [TypographyStyle]
 * object extends this): the card text (14sp) and its emphasized form (bold when asked).
 */
open class TypographyStyleImpl {
    fun getTextStyle(composer: Composer?): TextStyle = GDSTypography.textStyle(false)

    fun getEmphasizedTextStyle(isBold: Boolean, composer: Composer?): TextStyle = GDSTypography.textStyle(isBold)
}
