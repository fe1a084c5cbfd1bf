package typography

import androidx.compose.ui.text.TextStyle

/**
 * The key under which the GDS data factory hands out the design system's text styles
 * ([TypographyStyle]).
 */
interface TypographyKey {
    /** The title style (16sp); [isBold] picks bold. */
    fun titleStyle(isBold: Boolean): TextStyle

    /** The body text style (14sp); [isBold] picks bold. */
    fun bodyStyle(isBold: Boolean): TextStyle
}
