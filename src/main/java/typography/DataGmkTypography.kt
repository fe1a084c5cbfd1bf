package typography

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import theme.GDSTypography

/**
 * The typography of the item card's hooking rows (CardInfoComposeKt): large and small text in the
 * design system's sizes ([GDSTypography]: large 16sp, small 12sp); a Boolean picks bold. The GDS
 * data factory hands out [DataGmkTypographyImpl] for it.
 */
interface DataGmkTypography

/** The object behind [DataGmkTypography]; the composer is the caller's (Java callers pass theirs). */
object DataGmkTypographyImpl : DataGmkTypography {
    fun largeTextStyle(isBold: Boolean, composer: Composer?): TextStyle = GDSTypography.largeTextStyle(isBold)

    fun smallTextStyle(isBold: Boolean, composer: Composer?): TextStyle = GDSTypography.small(isBold)
}
