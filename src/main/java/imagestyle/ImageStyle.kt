package imagestyle

import androidx.compose.ui.layout.ContentScale

/**
 * How a section image is drawn into its bounds. [Default] crops the image to fill them.
 */
class ImageStyle private constructor(val contentScale: ContentScale) {
    companion object {
        val Default = ImageStyle(ContentScale.Crop)
    }
}
