package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The home's title text styles (section headers, item card titles): large and medium titles in
 * the design system's family, with GDSTypography's rule of a line height of 1.4 times the size; a
 * Boolean picks bold. Sizes are plain values read from the names: a large title 18sp, a medium
 * one 16sp.
 */
object HomeTextStyles {
    private fun sized(size: Float, isBold: Boolean): TextStyle =
        TextStyle(
            fontFamily = GDSTypography.fontFamily,
            fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal,
            fontSize = size.sp,
            lineHeight = (size * 1.4f).sp,
        )

    fun largeTitleStyle(isBold: Boolean): TextStyle = sized(18f, isBold)

    fun mediumTitleStyle(isBold: Boolean): TextStyle = sized(16f, isBold)
}
