/*
 * Pairs an advertising ID string with the device's limit-ad-tracking flag.
 */
package co.ab180.airbridge

data class AdvertisingIdInfo(public val id: String, val limitAdTrackingEnabled: Boolean)
