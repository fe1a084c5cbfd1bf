package typography

import androidx.compose.ui.text.TextStyle

/**
 * The search screens' text styles as the GDS data factory and [TypographyLocals.LocalAppTypography]
 * hand them out ([DefaultAppTypography]).
 */
interface AppTypography {
    /** A banner's or header's text (14sp); [isBold] picks bold. */
    fun textStyle(isBold: Boolean): TextStyle
}
