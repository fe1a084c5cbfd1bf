package info.label

import app.display.image.ImageComponentData

/**
 * Both fields are nullable, so a label may have text, an image, both, or neither.
 */
data class InfoLabelData(
    @JvmField
    val text: String?,
    val image: ImageComponentData?
)
