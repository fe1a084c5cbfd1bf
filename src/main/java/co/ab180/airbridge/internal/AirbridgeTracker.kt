/*
 * Declares the internal tracking contract: session and background timing, user and device identity
 * fields, sending and flushing events, attribution, deeplink and tracking-link work, and allowing
 * or blocking tracking per blocklist item. Members marked suspend must be called from a coroutine,
 * while the others are ordinary blocking-free calls.
 */
package co.ab180.airbridge.internal

import co.ab180.airbridge.common.AirbridgeTrackingBlocklist
import co.ab180.airbridge.common.AirbridgeTrackingLink
import co.ab180.airbridge.internal.network.response.TrackingLinkResult
import co.ab180.airbridge.internal.t.ReferrerRecord
import co.ab180.airbridge.internal.t.TrackingRequest

internal interface AirbridgeTracker {
    fun setEventTransmitTimestamp(timestamp: Long)

    fun isSessionExpired(timestamp: Long): Boolean

    /**
     * When no argument is given, the current wall-clock time in milliseconds is used, and a Long
     * is returned.
     */
    fun updateBackgroundedTimestamp(timestamp: Long = System.currentTimeMillis()): Long

    fun setUserID(id: String)

    fun setUserEmail(email: String)

    fun setUserPhone(phone: String)

    fun setUserAlias(key: String, value: String)

    fun clearUserAlias()

    fun setUserAttribute(key: String, value: Any)

    fun clearUserAttributes()

    fun setDeviceAlias(key: String, value: String)

    fun removeDeviceAlias(key: String)

    fun clearDeviceAlias()

    /**
     * Like the backgrounded timestamp, the argument defaults to the current time in milliseconds.
     */
    fun updateEventTransmitIntervalTimestamp(timestamp: Long = System.currentTimeMillis()): Long

    /**
     * The callback receives a map from string keys to lists of strings.
     */
    suspend fun sendEvent(callback: (Map<String, List<String>>) -> Unit)

    fun refreshAdIdInfo()

    suspend fun fetchAttribution(pushNotificationData: String): String

    /**
     * appFlushed is nullable and defaults to null, so callers may omit it.
     */
    fun firstOpen(appFlushed: Boolean? = null): Boolean

    // The callback defaults to a no-op
    suspend fun trackEvent(killCallback: (Map<String, List<String>>) -> Unit = {})

    suspend fun flushEvents()

    fun isInBackground(): Boolean

    fun setLastForegroundTimestamp(timestamp: Long)

    fun getLastForegroundTimestamp(): Long

    suspend fun getDeviceId(): String

    fun clearUser()

    /**
     * Takes an ordered list of pairs rather than a map, so the same name may appear more than
     * once.
     */
    suspend fun buildQueryString(customParams: List<Pair<String, ReferrerRecord>>): String

    /**
     * Paired with blockTrackingItem, each call switches one AirbridgeTrackingBlocklist item.
     */
    fun allowTrackingItem(item: AirbridgeTrackingBlocklist)

    fun blockTrackingItem(item: AirbridgeTrackingBlocklist)

    fun isTrackingEnabled(): Boolean

    fun getUserId(): String

    fun getUser(): ReferrerRecord

    suspend fun getDevice(): ReferrerRecord

    suspend fun createTrackingLink(request: TrackingRequest): String

    suspend fun resolveDeeplink(shortUrl: String, extra: String): TrackingLinkResult

    /**
     * Attribute values may be null.
     */
    suspend fun generateTrackingLink(urlPath: String, attributes: Map<String, Any?>): AirbridgeTrackingLink
}
