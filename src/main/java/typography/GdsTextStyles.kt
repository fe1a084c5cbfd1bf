package typography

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
}
