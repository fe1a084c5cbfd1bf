package typography

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import theme.GDSTypography

/**
 * The [AppTypography] the app uses: the sizes of [GDSTypography] (text 14sp). Java composables
 * ask with their composer.
 */
object DefaultAppTypography : AppTypography {
    override fun textStyle(isBold: Boolean): TextStyle = GDSTypography.textStyle(isBold)

    fun textStyle(isBold: Boolean, composer: Composer?): TextStyle = textStyle(isBold)
}
