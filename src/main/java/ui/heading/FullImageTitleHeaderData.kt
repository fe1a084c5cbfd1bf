package ui.heading

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Default padding is 16dp start and end, 0dp top and 12dp bottom.
 */
data class FullImageTitleHeaderData(
    @JvmField
    val imageUrl: String?,
    @JvmField
    val contentDescription: String?,
    @JvmField
    val imageSize: HeadingColor,
    val paddingValues: PaddingValues = PaddingValues(16.dp, 0.dp, 16.dp, 12.dp),
) {
    /** The heading with the default padding, as Java callers (UiHelpers' full-image title) build it. */
    constructor(imageUrl: String?, contentDescription: String?, imageSize: HeadingColor) :
        this(imageUrl, contentDescription, imageSize, PaddingValues(16.dp, 0.dp, 16.dp, 12.dp))

    /** The image's url, padding and size under the names the image heading (AppUtils2.ImageHeading) reads. */
    val url: String? get() = imageUrl
    val padding: PaddingValues get() = paddingValues
    val size: HeadingColor get() = imageSize
}
