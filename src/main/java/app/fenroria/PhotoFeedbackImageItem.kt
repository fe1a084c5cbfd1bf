package app.fenroria

/**
 * Reassigning uploadedImageFilesUrl changes equals and hashCode results.
 */
data class PhotoFeedbackImageItem(
    @JvmField
    val selectedImageFiles: String,
    var uploadedImageFilesUrl: String,
    val imageInfoText: String
)
