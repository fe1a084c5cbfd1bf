@file:JvmName("ByteCodec")

package common

/** The four bytes of [value], most significant first: 258 gives [0, 0, 1, 2]. */
fun intToBytes(value: Int): ByteArray =
    byteArrayOf((value ushr 24).toByte(), (value ushr 16).toByte(), (value ushr 8).toByte(), value.toByte())

/** [bytes] as lower-case hexadecimal, two digits a byte (a 16-byte trace id gives 32 digits). */
fun encodeBytes(bytes: ByteArray): String {
    val digits = "0123456789abcdef"
    val out = StringBuilder(bytes.size * 2)
    for (b in bytes) {
        val v = b.toInt() and 0xff
        out.append(digits[v ushr 4]).append(digits[v and 0x0f])
    }
    return out.toString()
}
