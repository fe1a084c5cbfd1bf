/*
 * Declares get and set pairs over SDK state, so one component can record a value, such as the
 * referrer or session token, that another component reads back later. Alias and attribute maps can
 * be replaced in bulk, edited by key or emptied. The per-key setters return a Boolean, while the
 * bulk setters return nothing. Push data comes in through one call that bundles the token with an
 * AgooAckSender and a type.
 */
package co.ab180.airbridge.internal.state

import co.ab180.airbridge.internal.push.AgooAckSender

/**
 * Stores SDK state such as install and session data, user and device identity,
 * aliases, attributes and flags.
 */
internal interface SdkStateStore {
    fun isFirstLaunch(): Boolean

    fun getReferrer(): String?

    fun isBackgrounded(): Boolean

    /**
     * Attribute values are typed Any, so readers must cope with mixed value types, unlike the
     * alias maps, which hold only Strings.
     */
    fun getUserAttributes(): Map<String, Any>

    fun getUserAliases(): Map<String, String>

    fun getDeepLink(): String?

    fun getUserId(): String?

    fun getUserEmail(): String?

    fun getInstallTime(): Long

    /**
     * Times are plain Long values, and the interface fixes no unit or epoch, so the code that
     * writes these times and the code that reads them must agree on one.
     */
    fun setInstallTime(time: Long)

    fun setReferrer(referrer: String?)

    fun setCounter(key: String, value: Long)

    /**
     * The token and the type may be null, but a sender must always be given.
     */
    fun updatePushInfo(token: String?, sender: AgooAckSender, type: String?)

    fun recordError(error: Throwable)

    fun setUserAliases(aliases: Map<String, String>)

    fun setFirstLaunch(value: Boolean)

    fun setUserAttribute(key: String, value: Any): Boolean

    fun getDeviceAliases(): Map<String, String>

    fun setLastForegroundTime(time: Long)

    fun setDeepLink(deepLink: String?)

    fun setEventTimestamp(name: String, timestamp: Long)

    fun setUserAttributes(attributes: Map<String, Any>)

    fun setBackgrounded(value: Boolean)

    fun getUserPhone(): String?

    fun setSessionStartTime(time: Long)

    fun setUserId(userId: String?)

    fun setDeviceAliases(aliases: Map<String, String>)

    fun setSessionActive(value: Boolean)

    /**
     * Takes no key, unlike removeDeviceAlias, which takes the key to remove.
     */
    fun clearDeviceAlias()

    fun clearUserAlias()

    fun clearUserAttributes()

    fun getDeviceId(): String?

    fun setLastActiveTime(time: Long)

    fun setDeviceId(deviceId: String?)

    fun setSessionAttributes(attributes: Map<String, String>)

    fun setFirstSession(value: Boolean)

    fun setSessionCount(count: Long)

    fun setAdvertisingId(advertisingId: String?)

    fun setLimitAdTracking(value: Boolean)

    fun isSessionActive(): Boolean

    fun getLastForegroundTime(): Long

    fun setSessionToken(token: String?)

    fun setCollectingEnabled(value: Boolean)

    fun getAdvertisingId(): String?

    fun setPushToken(token: String?)

    fun setTrackingConsent(value: Boolean)

    fun getSdkVersion(): String?

    fun getAppToken(): String?

    fun isFirstSession(): Boolean

    fun getAppName(): String?

    fun getAppVersion(): String?

    fun getSessionAttributes(): Map<String, String>

    fun isLimitAdTracking(): Boolean

    fun getDeviceModel(): String?

    fun getOsVersion(): String?

    fun isCollectingEnabled(): Boolean

    fun getSessionStartTime(): Long

    fun removeDeviceAlias(key: String)

    fun removeUserAlias(key: String)

    fun removeUserAttribute(key: String)

    fun reset()

    fun isTrackingConsent(): Boolean

    fun setDeviceAlias(key: String, value: String): Boolean

    fun setUserAlias(key: String, value: String): Boolean

    fun setUserEmail(email: String?)

    fun setUserPhone(phone: String?)

    fun isInitialized(): Boolean

    fun getLastActiveTime(): Long

    fun getSessionToken(): String?

    fun getSessionCount(): Long

    fun getPushToken(): String?

    fun getLastEventTime(): Long

    fun getSdkStartTime(): Long
}
