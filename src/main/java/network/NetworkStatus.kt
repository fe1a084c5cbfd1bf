/*
 * Builds the device's access pair from the active network's transport, and for cellular from the
 * data network type. Each refresh assigns a new array to accessInfo rather than changing the old
 * one, so readers see either the old pair or the new one. Permission errors fall back to
 * "Unknown".
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

/**
 * The network the device is on, as the device info map reports it: [accessInfo] holds the access
 * ("Wi-Fi", "2G/3G", "4G", "5G" or "Unknown") and its subtype; [refresh] reads them again, and the
 * carrier's name into [CarrierState].
 */
object NetworkStatus {
    @JvmStatic
    @Volatile
    var accessInfo: Array<String> = arrayOf("Unknown", "Unknown")
        private set

    @JvmStatic
    fun refresh(context: Context) {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val capabilities = try {
            // A SecurityException, or no active network, leaves capabilities null, so the pair
            // becomes Unknown.
            connectivity?.getNetworkCapabilities(connectivity.activeNetwork)
        } catch (e: SecurityException) {
            null
        }
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        accessInfo = when {
            capabilities == null -> arrayOf("Unknown", "Unknown")
            // Wi-Fi is tested before cellular, so a network with both transports reports Wi-Fi.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> arrayOf("Wi-Fi", "Wi-Fi")
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> cellular(telephony)
            else -> arrayOf("Unknown", "Unknown")
        }
        // Takes the lock on CarrierState's class, which CarrierState names as the guard of
        // carrierName.
        synchronized(CarrierState::class.java) {
            // A missing or empty operator name is stored as "Unknown".
            CarrierState.carrierName = telephony?.networkOperatorName?.takeIf { it.isNotEmpty() } ?: "Unknown"
        }
    }

    private fun cellular(telephony: TelephonyManager?): Array<String> {
        val type = try {
            telephony?.dataNetworkType ?: TelephonyManager.NETWORK_TYPE_UNKNOWN
        } catch (e: SecurityException) {
            TelephonyManager.NETWORK_TYPE_UNKNOWN
        }
        // Any other type falls through to "2G/3G", with the type's numeric constant as the subtype
        // text.
        return when (type) {
            TelephonyManager.NETWORK_TYPE_NR -> arrayOf("5G", "5G")
            TelephonyManager.NETWORK_TYPE_LTE -> arrayOf("4G", "LTE")
            TelephonyManager.NETWORK_TYPE_UNKNOWN -> arrayOf("Unknown", "Unknown")
            else -> arrayOf("2G/3G", type.toString())
        }
    }
}
