package imagesize

import androidx.compose.ui.unit.Dp

/** A square thumbnail of a fixed side, e.g. the 128dp image of a carousel item card. */
data class FixedImageSize(val size: Dp)
