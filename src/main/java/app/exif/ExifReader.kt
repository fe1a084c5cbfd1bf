package app.exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

/** Reads a picture's EXIF tags from its stream. */
class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)

    /** The tag's whole-number value, [defaultValue] when it is missing. */
    fun getIntAttribute(defaultValue: Int, tag: String): Int = exif.getAttributeInt(tag, defaultValue)
}
