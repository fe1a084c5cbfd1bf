package imageupload

/** A picked image about to be uploaded; its MIME type (e.g. "image/jpeg") picks how it is read. */
interface ImageSource {
    val mimeType: String?
}
