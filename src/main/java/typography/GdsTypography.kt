package typography

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import theme.GDSTypography

/**
 * The design system's typography as the IM screens and state buttons read it. Its button sizes are
 * those of [GDSTypography]: large 16sp, medium 14sp, small 12sp; a Boolean picks bold.
 */
interface GdsTypography {
    /** The title style ([GDSTypography.titleStyle]), as the recommendation and search screens read it. */
    fun title(isBold: Boolean = false): TextStyle = GDSTypography.titleStyle(isBold)

    /** The body text style ([GDSTypography.bodyText]). */
    fun body(isBold: Boolean = false): TextStyle = GDSTypography.bodyText(isBold)

    /** The caption style ([GDSTypography.caption]), as the search result's labels read it. */
    fun caption(isBold: Boolean = false): TextStyle = GDSTypography.caption(isBold)

    /**
     * The plain text style (14sp, [GDSTypography.textStyle]) as Java composables read it, passing
     * their composer.
     */
    fun textStyle(isBold: Boolean, composer: Composer?): TextStyle = GDSTypography.textStyle(isBold)

    companion object {
        fun large(isBold: Boolean): TextStyle = GDSTypography.largeTextStyle(isBold)

        fun medium(isBold: Boolean): TextStyle = GDSTypography.medium(isBold)

        fun small(isBold: Boolean): TextStyle = GDSTypography.small(isBold)
    }
}
