package ui.heading

import androidx.compose.ui.unit.Dp

/**
 * A heading image size: the height the header gives its image.
 */
interface HeadingColor {
    val height: Dp
}
