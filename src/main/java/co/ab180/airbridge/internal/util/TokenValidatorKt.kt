/*
 * Accepts a token only if it is exactly 64 ASCII letters or digits.
 */
package co.ab180.airbridge.internal.util

internal fun isValidAppToken(token: String): Boolean {
    return Regex("^[a-zA-Z0-9]{64}$").matches(token)
}
