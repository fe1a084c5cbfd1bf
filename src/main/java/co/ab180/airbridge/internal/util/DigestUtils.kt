/*
 * Hashes a string's UTF-8 bytes with the named digest algorithm, SHA-256 by default, and returns
 * the bytes as converted by toHex. Empty input, an unknown algorithm or a key error returns an
 * empty string, and failures are logged as warnings under the given tag.
 */
package co.ab180.airbridge.internal.util

import co.ab180.airbridge.core.common.log.AbTimber
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

fun digest(
    input: String,
    tag: String,
    algorithm: String = "SHA-256"
): String {
    if (input.isEmpty()) return ""

    return try {
        val messageDigest = MessageDigest.getInstance(algorithm)
        messageDigest.update(input.toByteArray(Charsets.UTF_8))
        messageDigest.digest().toHex()
    } catch (e: NoSuchAlgorithmException) {
        AbTimber.getTree(tag).w(e)
        ""
    } catch (e: InvalidKeyException) {
        AbTimber.getTree(tag).w(e)
        ""
    }
}
