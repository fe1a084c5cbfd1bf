/*
 * Holds the advertising ID and whether the user limited ad tracking.
 */
package co.ab180.airbridge.core.thirdparty.huawei.identifier

data class AdvertisingInfo(
    val id: String,
    val limitAdTrackingEnabled: Boolean,
)
