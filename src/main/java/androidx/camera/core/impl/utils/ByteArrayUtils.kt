package androidx.camera.core.impl.utils

/** Byte helpers of the app's text utilities (SafeParcelHelper.truncateToBytes). */
object ByteArrayUtils {
    /**
     * The first [maxBytes] bytes of UTF-8 [bytes], cut back to the last whole character so that no
     * character is split (a continuation byte, 10xxxxxx, never starts the dropped part).
     */
    @JvmStatic
    fun truncate(bytes: ByteArray, maxBytes: Int): ByteArray {
        if (maxBytes <= 0) return ByteArray(0)
        if (bytes.size <= maxBytes) return bytes
        var end = maxBytes
        while (end > 0 && (bytes[end].toInt() and 0xC0) == 0x80) {
            end--
        }
        return bytes.copyOf(end)
    }
}
