/*
 * Value type that pairs a MIME type with a file extension, with equality and hashing over both
 * fields so that equal pairs behave as the same key or value.
 */
package app.image3

class ImageFormat(val mimeType: String, val extension: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageFormat) return false
        if (mimeType != other.mimeType) return false
        if (extension != other.extension) return false
        return true
    }

    override fun hashCode(): Int {
        var result = mimeType.hashCode()
        result = 31 * result + extension.hashCode()
        return result
    }

    override fun toString(): String {
        return "Format(mimeType=$mimeType, extension=$extension)"
    }
}
