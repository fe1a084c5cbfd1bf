package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The design system's text styles, handed out by the GDS data factory. Sizes are plain values read
 * from the names (caption10 is 10sp, detail12 12sp, badges and tags 11sp, labels, captions,
 * counts and ratings 12sp, body text, buttons and paragraphs 14sp, titles and large text 16sp, a
 * dialog title 18sp) with a line height of 1.4 times the size; a Boolean picks bold. The brand's
 * own typeface is not in the project, so its family is the platform's sans-serif. Callers also
 * name it AppTypography.
 */
object GDSTypography {
    val fontFamily: FontFamily = FontFamily.SansSerif

    fun ralmelixSans(): FontFamily = fontFamily

    private fun sized(size: Float, isBold: Boolean): TextStyle =
        TextStyle(
            fontFamily = fontFamily,
            fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal,
            fontSize = size.sp,
            lineHeight = (size * 1.4f).sp,
        )

    fun caption10(isBold: Boolean): TextStyle = sized(10f, isBold)

    fun detail12(isBold: Boolean): TextStyle = sized(12f, isBold)

    /** An item card's small title (the SMALL card's description), 12sp. */
    fun small(isBold: Boolean): TextStyle = sized(12f, isBold)

    /** An item card's medium title (the MEDIUM and LARGE cards' description), 14sp. */
    fun medium(isBold: Boolean): TextStyle = sized(14f, isBold)

    fun badgeStyle(isBold: Boolean): TextStyle = sized(11f, isBold)

    fun labelStyle(semibold: Boolean): TextStyle = sized(12f, semibold)

    fun labelTextStyle(isBold: Boolean): TextStyle = sized(12f, isBold)

    fun style(isBold: Boolean): TextStyle = sized(14f, isBold)

    fun textStyle(isBold: Boolean): TextStyle = sized(14f, isBold)

    fun titleStyle(isBold: Boolean): TextStyle = sized(16f, isBold)

    fun badgeText(isBold: Boolean): TextStyle = sized(11f, isBold)

    fun tagLabel(isBold: Boolean): TextStyle = sized(11f, isBold)

    fun caption(isBold: Boolean): TextStyle = sized(12f, isBold)

    fun captionText(isBold: Boolean): TextStyle = sized(12f, isBold)

    fun originLabel(isBold: Boolean): TextStyle = sized(12f, isBold)

    fun ratingLabel(isBold: Boolean): TextStyle = sized(12f, isBold)

    fun ratingText(isBold: Boolean): TextStyle = sized(12f, isBold)

    fun countStyle(isBold: Boolean): TextStyle = sized(12f, isBold)

    fun bodyText(isBold: Boolean): TextStyle = sized(14f, isBold)

    fun buttonStyle(isBold: Boolean): TextStyle = sized(14f, isBold)

    fun mediumTextStyle(isBold: Boolean): TextStyle = sized(14f, isBold)

    fun p(isBold: Boolean): TextStyle = sized(14f, isBold)

    fun title(isBold: Boolean): TextStyle = sized(16f, isBold)

    fun titleText(isBold: Boolean): TextStyle = sized(16f, isBold)

    fun largeTextStyle(isBold: Boolean): TextStyle = sized(16f, isBold)

    /** A dialog's bold title; without [fontAdjust] its size ignores the system font scale. */
    @Composable
    fun titleTextStyle(fontAdjust: Boolean): TextStyle = adjusted(sized(18f, true), fontAdjust)

    /** A dialog's description; without [fontAdjust] its size ignores the system font scale. */
    @Composable
    fun descriptionTextStyle(fontAdjust: Boolean): TextStyle = adjusted(sized(14f, false), fontAdjust)

    @Composable
    private fun adjusted(style: TextStyle, fontAdjust: Boolean): TextStyle {
        if (fontAdjust) return style
        val fontScale = LocalDensity.current.fontScale
        return style.copy(
            fontSize = (style.fontSize.value / fontScale).sp,
            lineHeight = (style.lineHeight.value / fontScale).sp,
        )
    }
}
