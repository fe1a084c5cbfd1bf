/*
 * Pairs an IP address with the network type it was found on.
 */
package co.ab180.airbridge.internal.util

import java.net.InetAddress

internal data class TypedInetAddress(
    val address: InetAddress,
    val type: NetworkType,
)
