package typography

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/**
 * The factory typography's key with the composer-taking styles the popover and the home
 * recommendation read ([TypographyStyle] is one): the resolved body style and the title style.
 */
interface TypographyKeyImpl : TypographyKey {
    fun resolve(flag: Boolean, composer: Composer?): TextStyle

    fun titleStyle(composer: Composer?): TextStyle
}
