// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// lower-case hex of a digest.
package co.ab180.airbridge.internal.util

internal fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
