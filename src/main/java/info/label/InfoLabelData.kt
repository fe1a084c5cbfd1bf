package info.label

import app.display.image.ImageComponentData
import display.LabelText

/**
 * Both fields are nullable, so a label may have text, an image, both, or neither.
 */
data class InfoLabelData(
    @JvmField
    val text: String?,
    val image: ImageComponentData?,
    /** The label shown before the text (ImSdkCallAdapter joins "label  text"); none by default. */
    @JvmField
    val label: LabelText? = null,
)
