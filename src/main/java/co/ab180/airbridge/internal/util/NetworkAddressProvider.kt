/*
 * Gathers the device's local IP addresses from two sources, the ConnectivityManager's networks and
 * network interface enumeration, and tags each with a NetworkType. getSortedAddresses merges both
 * lists, keeping duplicates, and sorts them by type priority and then by address family.
 * groupAddressesByFamily filters that sorted list and splits it into IPv4 and IPv6 host strings in
 * the same order. Each source runs inside runCatching, so a failure part way through returns
 * whatever it had collected before the exception.
 */
package co.ab180.airbridge.internal.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface
import java.util.Collections
import java.util.Comparator

internal object NetworkAddressProvider {

    /**
     * Compares priority values in ascending order, so a type with a lower priority value sorts
     * first.
     */
    class TypeComparator : Comparator<TypedInetAddress> {
        override fun compare(o1: TypedInetAddress, o2: TypedInetAddress): Int =
            compareValues(o1.type.priority, o2.type.priority)
    }

    /**
     * Wraps another comparator whose result wins; only ties fall through to address family, where
     * IPv4 (0) sorts before IPv6 (1), which sorts before any other kind (2).
     */
    class FamilyComparator(
        private val comparator: Comparator<TypedInetAddress>
    ) : Comparator<TypedInetAddress> {
        override fun compare(o1: TypedInetAddress, o2: TypedInetAddress): Int {
            val result = comparator.compare(o1, o2)
            if (result != 0) return result

            val family1 = when (o1.address) {
                is Inet4Address -> 0
                is Inet6Address -> 1
                else -> 2
            }
            val family2 = when (o2.address) {
                is Inet4Address -> 0
                is Inet6Address -> 1
                else -> 2
            }
            return compareValues(family1, family2)
        }
    }

    /**
     * Collects all local addresses, sorts them by network priority and groups them by IP version.
     * Loopback and link-local addresses are excluded.
     *
     * @return a map from [IpVersion] to a list of host address strings, sorted by network priority
     */
    fun groupAddressesByFamily(context: Context): Map<IpVersion, List<String>> {
        // Both keys are present from the start, so a family with no addresses maps to an empty
        // list instead of a missing key.
        val result = mapOf(
            IpVersion.IPv4 to mutableListOf<String>(),
            IpVersion.IPv6 to mutableListOf<String>(),
        )

        for (typedAddr in getSortedAddresses(context)) {
            if (typedAddr.address.isLoopbackAddress || typedAddr.address.isLinkLocalAddress) {
                continue
            }

            val version = when (typedAddr.address) {
                is Inet4Address -> IpVersion.IPv4
                is Inet6Address -> IpVersion.IPv6
                else -> continue
            }

            val hostAddress = typedAddr.address.hostAddress ?: continue
            val list = result[version] ?: continue
            list.add(hostAddress)
        }

        return result
    }

    private fun getInterfaceAddresses(): MutableList<TypedInetAddress> {
        val interfaceAddrs = mutableListOf<TypedInetAddress>()
        runCatching {
            // Any exception during enumeration stops the loop but keeps the addresses added so
            // far.
            Collections.list(NetworkInterface.getNetworkInterfaces()).forEach { iface ->
                val name = iface.name.lowercase()
                // The type comes only from the interface name prefix, so "wlan0" becomes WIFI and
                // "rmnet_data0" becomes CELLULAR, while interfaces such as "eth0" or "lo" are
                // skipped entirely.
                val type = when {
                    name.startsWith("tun") || name.startsWith("ppp") -> NetworkType.VPN
                    name.startsWith("wlan") -> NetworkType.WIFI
                    name.startsWith("rmnet") || name.startsWith("ccmni") || name.startsWith("pdp") -> NetworkType.CELLULAR
                    else -> return@forEach
                }
                Collections.list(iface.inetAddresses).forEach {
                    interfaceAddrs += TypedInetAddress(it, type)
                }
            }
        }
        return interfaceAddrs
    }

    private fun getConnectivityAddresses(context: Context): MutableList<TypedInetAddress> {
        val connectivityAddrs = mutableListOf<TypedInetAddress>()
        runCatching {
            // If the service can't be obtained, the cast throws and runCatching turns that into an
            // empty list.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            manager.allNetworks.forEach { network ->
                val capabilities = manager.getNetworkCapabilities(network)
                // The VPN check runs first, so a VPN carried over Wi-Fi is typed VPN rather than
                // WIFI; networks with no capabilities, or with neither transport, are skipped.
                val type = when {
                    // A network without the NOT_VPN capability is a VPN
                    capabilities != null && !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN) -> NetworkType.VPN
                    capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                    capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
                    else -> return@forEach
                }
                // A network without LinkProperties contributes no addresses.
                manager.getLinkProperties(network)?.linkAddresses?.forEach {
                    connectivityAddrs += TypedInetAddress(it.address, type)
                }
            }
        }
        return connectivityAddrs
    }

    /**
     * Collects addresses from [ConnectivityManager] and from network interface enumeration, then
     * sorts them by network type priority.
     * Within the same priority, IPv4 addresses are preferred over IPv6.
     *
     * @param context Android context used to access [ConnectivityManager]
     * @return sorted list of typed addresses, highest-priority network first
     */
    fun getSortedAddresses(context: Context): List<TypedInetAddress> =
        (getConnectivityAddresses(context) + getInterfaceAddresses())
            .sortedWith(FamilyComparator(TypeComparator()))
}
