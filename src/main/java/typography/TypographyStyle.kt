package typography

import androidx.compose.ui.text.TextStyle
import theme.GDSTypography

/**
 * The design system's text styles as the GDS data factory hands them out for [TypographyKey]; they
 * are the sizes of [GDSTypography]: a headline is a title (16sp), body text 14sp. A Boolean picks
 * bold.
 */
object TypographyStyle : TypographyKey {
    fun headlineStyle(isBold: Boolean): TextStyle = GDSTypography.titleStyle(isBold)

    override fun titleStyle(isBold: Boolean): TextStyle = GDSTypography.titleStyle(isBold)

    override fun bodyStyle(isBold: Boolean): TextStyle = GDSTypography.bodyText(isBold)
}
