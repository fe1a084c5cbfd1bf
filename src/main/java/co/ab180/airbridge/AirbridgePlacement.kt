/*
 * Sends server-to-server click and view events for a tracking link through the API service,
 * passing the device ID and, unless incognito, the advertising ID. A click then tries to open the
 * deeplink the server returns, falling back to its fallback deeplink. Both URIs are opened through
 * the held context with an ACTION_VIEW intent. The callback and fire-and-forget variants run the
 * suspend versions on GlobalScope, so their work is not tied to any caller's lifecycle.
 */
package co.ab180.airbridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.internal.Tracker
import co.ab180.airbridge.internal.b0.ApiService
import co.ab180.airbridge.internal.c0.AdvertisingIdSource
import co.ab180.airbridge.internal.c0.DeviceInfo
import co.ab180.airbridge.internal.f0.ApiException
import co.ab180.airbridge.throwable.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AirbridgePlacement internal constructor(
    private val context: Context,
    private val config: AirbridgeConfig,
    private val apiService: ApiService,
    private val deviceInfo: DeviceInfo,
    private val uuidProvider: AdvertisingIdSource,
    private val tracker: Tracker,
) {
    @Throws(HttpException::class)
    suspend fun click(trackingLink: String, incognito: Boolean): Boolean {
        // In incognito mode the advertising ID is sent as null, so only the device ID identifies
        // the device.
        val advertisingId = if (incognito) {
            null
        } else {
            uuidProvider.getAdvertisingId()
        }
        try {
            val response = apiService.sendEvent(
                trackingLink,
                advertisingId,
                deviceInfo.getDeviceId(),
                "server_to_server_click",
                false
            )

            // The fallback is tried only when the deeplink is null or empty, or when starting its
            // activity throws. For example, an empty deeplink with a valid fallback returns
            // whether the fallback opened.
            return if (response.deeplink.openUri()) {
                // Tracking needs the response's app name to equal the configured name, and the
                // fallback path never tracks.
                if (response.appName == config.name && !response.deeplink.isNullOrEmpty()) {
                    tracker.trackDeeplink(response.deeplink)
                }
                true
            } else {
                response.fallbackDeeplink.openUri()
            }
        } catch (e: ApiException) {
            // Only ApiException is converted, keeping its code and message, and any other
            // exception propagates unchanged.
            throw HttpException(e.code, e.message, e)
        }
    }

    /**
     * make a (server-to-server) click
     * @param trackingLink tracking link to make a click
     * @param incognito if true, device's advertisingId won't send to the tracking API server
     */
    fun click(
        trackingLink: String,
        incognito: Boolean,
        callback: AirbridgeCallback<Boolean>? = null
    ) = GlobalScope.launch(Dispatchers.IO) {
        // onComplete is reached only on success, and an exception thrown inside onSuccess is also
        // reported through onFailure.
        try {
            val result = click(trackingLink, incognito)
            callback?.onSuccess(result)
            callback?.onComplete()
        } catch (e: Throwable) {
            callback?.onFailure(e)
        }
    }

    /**
     * Unlike click, the response is discarded and an ApiException is not converted to
     * HttpException.
     */
    suspend fun _impression(trackingLink: String, incognito: Boolean) {
        val advertisingId = if (incognito) {
            null
        } else {
            uuidProvider.getAdvertisingId()
        }
        apiService.sendEvent(
            trackingLink,
            advertisingId,
            deviceInfo.getDeviceId(),
            "view",
            false
        )
    }

    /**
     * make a (server-to-server) impression
     * @param trackingLink tracking link to make an impression
     * @param incognito if true, device's advertisingId won't send to the tracking API server
     */
    @JvmOverloads
    fun impression(
        trackingLink: String,
        incognito: Boolean
    ) = GlobalScope.launch(Dispatchers.Default) {
        // Every failure is swallowed here, so callers get no signal apart from the returned Job.
        kotlin.runCatching {
            _impression(trackingLink, incognito)
        }
    }

    /**
     * Returns true only when startActivity returns without throwing.
     */
    private fun String?.openUri(): Boolean {
        if (this.isNullOrEmpty()) {
            return false
        }
        return runCatching {
            val uri = Uri.parse(this)
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // NEW_TASK is required by Android when starting an activity from a non-Activity
                // context.
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            context.startActivity(intent)
        }.isSuccess
    }
}
