package typography

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/**
 * A [StyleSpec] that resolves to one text style with the composer (ComposeContentLambda2's popup
 * text); [TypographyStyle] is one, resolving to the body text style.
 */
interface TextStyleSpec : StyleSpec {
    fun resolveStyle(flag: Boolean, composer: Composer?): TextStyle
}
