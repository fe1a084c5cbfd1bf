package typography

import androidx.compose.runtime.Composer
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

    /** The label style (12sp), as the ad banner's Java lambdas ask for it with their composer. */
    fun labelStyle(isBold: Boolean, composer: Composer?): TextStyle = GDSTypography.labelStyle(isBold)

    /**
     * The action button's label texts as its Java content asks for them (the first argument is the
     * compiled call's fixed flag, not the weight): label and caption (12sp), each plain or strong (bold).
     */
    fun label(flag: Boolean, composer: Composer?): TextStyle = GDSTypography.labelStyle(false)

    fun labelStrong(flag: Boolean, composer: Composer?): TextStyle = GDSTypography.labelStyle(true)

    fun caption(flag: Boolean, composer: Composer?): TextStyle = GDSTypography.caption(false)

    fun captionStrong(flag: Boolean, composer: Composer?): TextStyle = GDSTypography.caption(true)
}
