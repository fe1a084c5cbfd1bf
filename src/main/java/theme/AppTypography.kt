package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * The home modules' text styles, handed out by the GDS data factory like [GDSTypography] (whose
 * sizes and line heights they share): a thumbnail or banner title 12sp, a banner text 14sp, a
 * screen title 16sp and body text 14sp, bold where the caller asks.
 */
object AppTypography {
    /**
     * A small title (12sp) under a thumbnail; with [useOverallHeight] it keeps the style's full
     * line height, else its line is as tall as its text.
     */
    fun titleStyle(useOverallHeight: Boolean): TextStyle =
        GDSTypography.small(false).let { if (useOverallHeight) it else it.copy(lineHeight = 12.sp) }

    /** A banner's text (14sp), bold when it is [emphasis]ed. */
    fun textStyle(emphasis: Boolean): TextStyle = GDSTypography.textStyle(emphasis)

    /** A screen or section title (16sp). */
    fun title(isBold: Boolean): TextStyle = GDSTypography.title(isBold)

    /** Body text (14sp). */
    fun body(isBold: Boolean): TextStyle = GDSTypography.bodyText(isBold)
}
