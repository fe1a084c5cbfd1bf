package encoding

import android.util.Base64

/** Base64 text (given as its bytes) back to the bytes it encodes. */
object ByteDecoder {
    @JvmStatic
    fun decode(encoded: ByteArray): ByteArray = Base64.decode(encoded, Base64.DEFAULT)
}
