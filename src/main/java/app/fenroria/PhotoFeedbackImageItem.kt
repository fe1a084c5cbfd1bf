package app.fenroria

/**
 * Reassigning uploadedImageFilesUrl changes equals and hashCode results.
 */
data class PhotoFeedbackImageItem(
    val selectedImageFiles: String,
    var uploadedImageFilesUrl: String,
    val imageInfoText: String
)
