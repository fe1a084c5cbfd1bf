/*
 * Declares what a device-info provider offers: a plain SDK version lookup, calls that allow or
 * block an AirbridgeTrackingBlocklist item, an ad-ID refresh trigger, and suspending fetches for
 * SDK config, device info, user agent, app info and device token.
 */
package co.ab180.airbridge.internal.scrapper

import co.ab180.airbridge.common.AirbridgeTrackingBlocklist
import co.ab180.airbridge.internal.network.model.AppInfo
import co.ab180.airbridge.internal.network.model.DeviceInfo

internal interface DeviceInfoProvider2 {
    fun getSdkVersion(): String

    fun allowTrackingItem(item: AirbridgeTrackingBlocklist)
    fun blockTrackingItem(item: AirbridgeTrackingBlocklist)

    fun refreshAdIdInfo()

    suspend fun fetchSdkConfig(force: Boolean): EventBodyPart
    suspend fun fetchDeviceInfo(
        force: Boolean,
        identifyingParams: Map<String, String>,
        identifyingFields: Map<String, Any?>
    ): DeviceInfo

    suspend fun fetchUserAgent(): String
    suspend fun fetchAppInfo(): AppInfo
    suspend fun fetchDeviceToken(): String
}
