package link

import android.net.Uri

/**
 * Whether this URL is one of the app's own deep links (scheme "ralmelix", as ralmelix://main and the
 * coupon layer's ralmelix://VIPCoupon/ are); a null or blank URL is not.
 */
fun String?.isDeepLink(): Boolean {
    if (this.isNullOrBlank()) return false
    return Uri.parse(this).scheme.equals("ralmelix", ignoreCase = true)
}
