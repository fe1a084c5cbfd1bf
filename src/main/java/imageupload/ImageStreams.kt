package imageupload

import java.io.InputStream
import java.io.OutputStream

object ImageStreams {
    /** Copies all of [input] to [output] and returns the number of bytes copied; closes neither. */
    @JvmStatic
    fun copy(input: InputStream, output: OutputStream): Long = input.copyTo(output)
}
