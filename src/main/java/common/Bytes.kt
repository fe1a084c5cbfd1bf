@file:JvmName("Bytes")

package common

import android.util.Base64

/** The int's four bytes, most significant first: 0x01020304 gives [1, 2, 3, 4]. */
fun intToBytes(value: Int): ByteArray = byteArrayOf(
    (value shr 24).toByte(),
    (value shr 16).toByte(),
    (value shr 8).toByte(),
    value.toByte(),
)

/** The bytes as Base64 text on one line (no wrapping), as trace and device ids are written. */
fun encodeBytes(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
