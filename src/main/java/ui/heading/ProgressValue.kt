package ui.heading

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A heading image size given in dp by the server (ItemSectionFactory's FULL_IMAGE header: the
 * title image height, 100 when missing), beside the fixed ImageSize sizes.
 */
data class ProgressValue(val value: Int) : HeadingColor {
    override val height: Dp
        get() = value.dp
}
