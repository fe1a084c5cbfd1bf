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
) {
    /**
     * The Java form the decompiled composables build (new ImageData(res, tint, url, description,
     * height, width, rotating, mask); tint and width come boxed, typed Any so javac can call it
     * without Kotlin's inline-class constructor marker): a set bit i of mask gives argument i its default above
     * (bit 4 the 16 dp height); contentScale keeps Crop.
     */
    constructor(
        iconResource: Int?,
        tint: Any?,
        imageUrl: String?,
        imageIconContentDescription: String?,
        height: Float,
        width: Any?,
        isRotationAnimate: Boolean?,
        mask: Int,
    ) : this(
        if (mask and 1 != 0) null else iconResource,
        if (mask and 2 != 0) null else tint as Color?,
        if (mask and 4 != 0) null else imageUrl,
        if (mask and 8 != 0) null else imageIconContentDescription,
        if (mask and 16 != 0) Dp(16f) else Dp(height),
        if (mask and 32 != 0) null else width as Dp?,
        if (mask and 64 != 0) null else isRotationAnimate,
    )
}
