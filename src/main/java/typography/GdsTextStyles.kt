package typography

import androidx.annotation.StyleRes
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/**
 * The GDS button label styles as the action button (AppUtils.ActionButton) asks for them with its
 * composer: the large button's label is [GdsTypography.large] (16sp), the medium one's
 * [GdsTypography.medium] (14sp); the Boolean picks bold.
 */
object GdsTextStyles {
    fun buttonLarge(isBold: Boolean, composer: Composer?): TextStyle = GdsTypography.large(isBold)

    fun buttonMedium(composer: Composer?): TextStyle = GdsTypography.medium(false)

    /**
     * The text appearance style resource [styleRes] as a TextStyle, as the home tab row reads its
     * selected and unselected tab labels; with [fixedSize] the size does not follow the font scale.
     */
    @JvmStatic
    fun textStyle(@StyleRes styleRes: Int, fixedSize: Boolean, composer: Composer): TextStyle =
        GdsTypographyImpl.styleFromResource(styleRes, fixedSize, composer)
}
