package co.ab180.airbridge

import android.net.Uri

/**
 * The return value decides whether a received deferred deeplink is launched or skipped.
 */
interface OnDeferredDeeplinkReceiveListener {
    /**
     * This callback will be returned if a deeplink is exists.
     *
     * @return true if you want to open deeplink.
     *         false if you want to skip the deeplink.
     */
    fun shouldLaunchReceivedDeferredDeeplink(uri: Uri): Boolean
}
