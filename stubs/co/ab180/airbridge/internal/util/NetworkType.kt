// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// the kind of network an address belongs to; a lower priority is preferred.
package co.ab180.airbridge.internal.util

internal enum class NetworkType(val priority: Int) {
    VPN(0),
    WIFI(1),
    CELLULAR(2),
}

internal enum class IpVersion {
    IPv4,
    IPv6,
}
