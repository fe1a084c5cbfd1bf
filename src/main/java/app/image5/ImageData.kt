package app.image5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

/**
 * Only height (16) and contentScale (Crop) have non-null defaults. Every other field is nullable.
 */
data class ImageData(
    val iconResource: Int? = null,
    val tint: Color? = null,
    val imageUrl: String? = null,
    val imageIconContentDescription: String? = null,
    val height: Dp = Dp(16f),
    val width: Dp? = null,
    val isRotationAnimate: Boolean? = null,
    val contentScale: ContentScale = ContentScale.Crop
)
