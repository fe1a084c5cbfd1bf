package design

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The design system's text dimensions, as the item page's additional-info rows ask for them.
 */
object GdsDimens {
    /** A text size (or line height) of [size] sp. */
    fun textSize(size: Int): TextUnit = size.sp

    /** A line height of [height] sp. */
    fun lineHeight(height: Int): TextUnit = height.sp
}
