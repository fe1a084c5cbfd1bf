package uimodel

/**
 * An attachment being sent in a chat (an image the user picked), as its upload row shows it
 * (upload.UploadResult.Content): the file's name, how far the upload is (0 to 1), whether it failed,
 * and what a tap on a failed upload does (send it again).
 */
data class UploadUiModel(
    val fileName: String?,
    val progress: Float,
    val failed: Boolean = false,
    val onRetry: (() -> Unit)? = null,
) {
    /** The progress kept within 0 to 1. */
    val clampedProgress: Float get() = progress.coerceIn(0f, 1f)

    /** Done: the whole file was sent and nothing failed. */
    val isDone: Boolean get() = !failed && progress >= 1f
}
