package app.fenroria

/**
 * Reassigning uploadedImageFilesUrl changes equals and hashCode results.
 */
data class PhotoFeedbackImageItem(
    @JvmField
    val selectedImageFiles: String,
    var uploadedImageFilesUrl: String,
    val imageInfoText: String
) {
    /** The picked image's local file path, as the premium review screen names it. */
    val path: String
        get() = selectedImageFiles

    /** The uploaded image's URL, as the premium review screen names it. */
    var imageUrl: String
        get() = uploadedImageFilesUrl
        set(value) {
            uploadedImageFilesUrl = value
        }

    /** The image's description text, as the premium review screen names it. */
    val description: String
        get() = imageInfoText
}
