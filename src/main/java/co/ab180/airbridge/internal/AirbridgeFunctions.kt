package co.ab180.airbridge.internal

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import co.ab180.airbridge.AirbridgeInterface
import co.ab180.airbridge.AirbridgeOption
import co.ab180.airbridge.AdvertisingIdInfo
import co.ab180.airbridge.common.AirbridgeTrackingBlocklist
import co.ab180.airbridge.common.AirbridgeTrackingLink
import co.ab180.airbridge.common.OnFailure
import co.ab180.airbridge.common.OnSuccess
import co.ab180.airbridge.common.ReferrerDetails
import co.ab180.airbridge.core.common.di.NoBeanDefFoundException
import com.google.firebase.messaging.RemoteMessage
import java.io.IOException

internal interface AirbridgeFunctions {

    /**
     * Allow the tracking information to be sent to Airbridge.
     *
     * @param [item] Select an item to be allowed tracking information to be sent to Airbridge.
     *
     * » This only applies if Blocklist was set to [blockTrackingItem].
     *
     * **Example**
     *
     * ```
     * // Allows channelOne to track device uuid and allows advertising id tracking to other channels.
     *
     * allowTrackingItem(AirbridgeTrackingBlocklist.channel("channelId"))
     * allowTrackingItem(AirbridgeTrackingBlocklist.DEVICE_ALIAS_ADVERTISING_ID)
     * ```
     *
     * @see [blockTrackingItem]
     *
     * @see [AirbridgeTrackingBlocklist]
     */
    fun allowTrackingItem(item: AirbridgeTrackingBlocklist)

    /**
     * Block the tracking information from sending to Airbridge.
     *
     * @param [item] Select an item to be blocked from sending to Airbridge.
     *
     * **Example**
     *
     * ```
     * // Block advertising id and device uuid from channelOne tracking
     *
     * blockTrackingItem(AirbridgeTrackingBlocklist.DEVICE_ALIAS_ADVERTISING_ID)
     * blockTrackingItem(AirbridgeTrackingBlocklist.DEVICE_UUID)
     * blockTrackingItem(AirbridgeTrackingBlocklist.channel("channelId"))
     * ```
     *
     * @see [allowTrackingItem]
     *
     * @see [AirbridgeTrackingBlocklist]
     */
    fun blockTrackingItem(item: AirbridgeTrackingBlocklist)

    /**
     * Removes all device aliases.
     *
     * **Example**
     *
     * ```
     * Airbridge.device.clearDeviceAlias()
     * ```
     *
     * @see [setDeviceAlias]
     *
     * @see [removeDeviceAlias]
     */
    fun clearDeviceAlias()

    /**
     * This is equivalent to calling [setUserID] with an empty string
     * and calling [setUserAttribute] with an empty object.
     *
     * **Example**
     *
     * ```
     * Airbridge.user.clear()
     * ```
     *
     * @see [clearUserID]
     *
     * @see [setUserID]
     *
     * @see [clearUserAttributes]
     *
     * @see [setUserAttribute]
     */
    fun clearUser()

    /**
     * Removes all previously set aliases for user.
     *
     * **Example**
     *
     * ```
     * Airbridge.user.clearAliases()
     * ```
     *
     * @see [setUserAlias]
     *
     * @see [removeUserAlias]
     */
    fun clearUserAlias()

    /**
     * Clear all added custom attributes set to user.
     *
     * **Example**
     *
     * ```
     * Airbridge.user.clearAttributes()
     * ```
     *
     * @see [setUserAttribute]
     *
     * @see [removeUserAttribute]
     */
    fun clearUserAttributes()

    /**
     * Clear previously set user email of this user.
     *
     * **Example**
     *
     * ```
     * Airbridge.user.clearEmail()
     * ```
     *
     * @see [setUserEmail]
     */
    fun clearUserEmail()

    /**
     * Clear previously set user ID of this user.
     *
     * **Example**
     *
     * ```
     * Airbridge.user.clearID()
     * ```
     *
     * @see [setUserID]
     */
    fun clearUserID()

    /**
     * Clear previously set user phone of this user.
     *
     * **Example**
     *
     * ```
     * Airbridge.user.clearPhone()
     * ```
     *
     * @see [setUserPhone]
     */
    fun clearUserPhone()

    /**
     * Generates a URL that tracks the ad click event from a tracking link.
     *
     * @param [trackingLink] the tracking link that you want to call the click event of.
     *
     * @return Boolean
     */
    fun click(trackingLink: Uri): Boolean

    /**
     * Generates a URL that tracks the ad click event from a tracking link.
     *
     * @param [trackingLink] the tracking link that you want to call the click event of.
     * @param [onSuccess] which will be executed when the click event recorded successfully.
     *
     * @return Boolean
     */
    fun click(
        trackingLink: Uri,
        onSuccess: OnSuccess<Unit>
    ): Boolean

    /**
     * Generates a URL that tracks the ad click event from a tracking link.
     *
     * @param [trackingLink] the tracking link that you want to call the click event of.
     * @param [onSuccess] which will be executed when the click event recorded successfully.
     * @param [onFailure] which will be executed when the click event failed to record.
     *
     * @return Boolean
     */
    fun click(
        trackingLink: Uri,
        onSuccess: OnSuccess<Unit>,
        onFailure: OnFailure
    ): Boolean

    /**
     * Creates an Airbridge link with [channel] and [option] values.
     *
     * @param [channel] Used to specify which subject channel or partner channel this tracking link
     *   will be assigned to.
     * @param [option] Used to specify detailed information such as campaign name, campaign
     *   parameters and so on.
     * @param [onSuccess] Called when link creation was successful.
     */
    fun createTrackingLink(
        channel: String,
        option: Map<String, Any>,
        onSuccess: OnSuccess<AirbridgeTrackingLink>
    )

    /**
     * Creates an Airbridge link with [channel] and [option] values.
     *
     * @param [channel] Used to specify which subject channel or partner channel this tracking link
     * will be assigned to.
     * @param [option] Used to specify detailed information such as campaign name, campaign
     * parameters and so on.
     * @param [onSuccess] Called when link creation was successful.
     * @param [onFailure] Called when an error is occurred. [onSuccess] will not be called
     * if the event is being failed.
     */
    fun createTrackingLink(
        channel: String,
        option: Map<String, Any>,
        onSuccess: OnSuccess<AirbridgeTrackingLink>,
        onFailure: OnFailure,
    )

    /**
     * @param [webToken] access token provided from the owner of the web interface
     * @param [postMessageScript] forward the postMessage event to the client side
     *
     * @return script to be injected to the WebViewClient
     */
    fun createWebInterfaceScript(webToken: String, postMessageScript: String): String

    /**
     * Turn off the SDK and the SDK will remain dormant.
     */
    @Throws(IOException::class)
    fun disableSDK()

    /**
     * Resume the SDK from its dormant state.
     *
     * @see [disableSDK]
     */
    @Throws(NoBeanDefFoundException::class)
    fun enableSDK()

    /**
     * Get airbridge generated UUID from users generated from Airbridge.
     *
     * @param [onSuccess] which will be executed when fetching the UUID.
     *
     * @return the result of this function's boolean type.
     */
    fun fetchAirbridgeGeneratedUUID(onSuccess: OnSuccess<String>): Boolean

    /**
     * Get airbridge generated UUID from users generated from Airbridge.
     *
     * @param [onSuccess] which will be executed when fetching the UUID.
     * @param [onFailure] which will be executed when the UUID failed to fetch.
     *
     * @return the result of this function's boolean type.
     */
    fun fetchAirbridgeGeneratedUUID(
        onSuccess: OnSuccess<String>,
        onFailure: OnFailure
    ): Boolean

    /**
     * Get Amazon advertising ID and Limit Ad Tracking information of the current device.
     *
     * @param [onSuccess] which will be executed when Amazon advertising ID is fetched.
     *
     * @return the result of this function's boolean type.
     */
    fun fetchAmazonAdvertisingIdInfo(onSuccess: OnSuccess<AdvertisingIdInfo>): Boolean

    /**
     * Get Amazon advertising ID and Limit Ad Tracking information of the current device.
     *
     * @param [onSuccess] which will be executed when Amazon advertising ID is fetched.
     * @param [onFailure] which will be executed when the Amazon advertising ID failed to fetch.
     *
     * @return the result of this function's boolean type.
     */
    fun fetchAmazonAdvertisingIdInfo(
        onSuccess: OnSuccess<AdvertisingIdInfo>,
        onFailure: OnFailure? = null
    ): Boolean

    /**
     * Get device unique store on local storage.
     *
     * @param [onSuccess] which will be executed when fetching the UUID.
     *
     * @return the result of this function's boolean type.
     */
    fun fetchDeviceUUID(onSuccess: OnSuccess<String>): Boolean

    /**
     * Get device unique store on local storage.
     *
     * @param [onSuccess] which will be executed when fetching the UUID.
     * @param [onFailure] which will be executed when the UUID failed to fetch.
     *
     * @return the result of this function's boolean type.
     */
    fun fetchDeviceUUID(
        onSuccess: OnSuccess<String>,
        onFailure: OnFailure
    ): Boolean

    /**
     * Get the install referrer info from Galaxy Store.
     *
     * @param [onSuccess] which will be executed when get the details.
     *
     * @return the result of this function's boolean type.
     */
    fun fetchGalaxyStoreInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails>): Boolean

    /**
     * Get the install referrer info from Galaxy Store.
     *
     * @param [onSuccess] which will be executed when get the details.
     * @param [onFailure] which will be executed when the details failed to fetch.
     *
     * @return the result of this function's boolean type.
     */
    fun fetchGalaxyStoreInstallReferrerDetails(
        onSuccess: OnSuccess<ReferrerDetails>,
        onFailure: OnFailure? = null
    ): Boolean

    /**
     * @param [onSuccess] which will be executed when Google advertising ID is fetched.
     *
     * @return the result of this function's boolean type.
     */
    fun fetchGoogleAdvertisingIdInfo(onSuccess: OnSuccess<AdvertisingIdInfo>): Boolean

    /**
     * @param [onSuccess] which will be executed when Google advertising ID is fetched.
     * @param [onFailure] which will be executed when the Google advertising ID failed to fetch.
     *
     * @return the result of this function's boolean type.
     */
    fun fetchGoogleAdvertisingIdInfo(
        onSuccess: OnSuccess<AdvertisingIdInfo>,
        onFailure: OnFailure? = null
    ): Boolean

    /**
     * Get the install referrer info from Google Play Store.
     *
     * @param [onSuccess] which will be executed when get the details.
     *
     * @return the result of this function's boolean type.
     */
    fun fetchGoogleInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails>): Boolean

    /**
     * Get the install referrer info from Google Play Store.
     *
     * @param [onSuccess] which will be executed when get the details.
     * @param [onFailure] which will be executed when the details failed to fetch.
     *
     * @return the result of this function's boolean type.
     */
    fun fetchGoogleInstallReferrerDetails(
        onSuccess: OnSuccess<ReferrerDetails>,
        onFailure: OnFailure? = null
    ): Boolean

    /**
     * Get Huawei advertising ID of the current device.
     *
     * @param [onSuccess] which will be executed when Huawei advertising ID is fetched.
     *
     * @return the result of this function's boolean type.
     */
    fun fetchHuaweiAdvertisingIdInfo(onSuccess: OnSuccess<AdvertisingIdInfo>): Boolean

    /**
     * Get Huawei advertising ID of the current device.
     *
     * @param [onSuccess] which will be executed when Huawei advertising ID is fetched.
     * @param [onFailure] which will be executed when the Huawei advertising ID failed to fetch.
     *
     * @return the result of this function's boolean type.
     */
    fun fetchHuaweiAdvertisingIdInfo(
        onSuccess: OnSuccess<AdvertisingIdInfo>,
        onFailure: OnFailure? = null
    ): Boolean

    /**
     * Get the install referrer info from Huawei AppGallery.
     *
     * @param [onSuccess] which will be executed when get the details.
     *
     * @return the result of this function's boolean type.
     */
    fun fetchHuaweiInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails>): Boolean

    /**
     * Get the install referrer info from Huawei AppGallery.
     *
     * @param [onSuccess] which will be executed when get the details.
     * @param [onFailure] which will be executed when the details failed to fetch.
     *
     * @return the result of this function's boolean type.
     */
    fun fetchHuaweiInstallReferrerDetails(
        onSuccess: OnSuccess<ReferrerDetails>,
        onFailure: OnFailure? = null
    ): Boolean

    /**
     * Retrieve registered referrer details from Meta, to be used for deferred deep linking.
     *
     * @param [onSuccess] which will be executed when get the details.
     *
     * @return the result of this function's boolean type.
     */
    fun fetchMetaInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails>): Boolean

    /**
     * Retrieve registered referrer details from Meta, to be used for deferred deep linking.
     *
     * @param [onSuccess] which will be executed when get the details.
     * @param [onFailure] which will be executed when the details failed to fetch.
     *
     * @return the result of this function's boolean type.
     */
    fun fetchMetaInstallReferrerDetails(
        onSuccess: OnSuccess<ReferrerDetails>,
        onFailure: OnFailure? = null
    ): Boolean

    /**
     * Deeplink redirection method.
     * Any [Intent] received by an activity should be [Intent] which data represented as Uri
     * that is registered from the dashboard deeplink settings.
     *
     * A call to this function prevents from referring to different pages by calling deferred deeplinks.
     *
     * @param [intent] Any Intent with Uri sent along with event data.
     * @param [onSuccess] which will be executed when deeplink is handled.
     *   Use this callback when you are sure you can handle the uri.
     *
     * @return the result of this function's boolean type.
     */
    fun handleDeeplink(
        intent: Intent,
        onSuccess: OnSuccess<Uri>
    ): Boolean

    /**
     * Deeplink redirection method.
     * Any [Intent] received by an activity should be [Intent] which data represented as Uri
     * that is registered from the dashboard deeplink settings.
     *
     * A call to this function prevents from referring to different pages by calling deferred deeplinks.
     *
     * @param [intent] Any Intent with Uri sent along with event data.
     * @param [onSuccess] which will be executed when deeplink is handled.
     *   Use this callback when you are sure you can handle the uri.
     * @param [onFailure] which will be executed when the error causes.
     *
     * @return the result of this function's boolean type.
     */
    fun handleDeeplink(
        intent: Intent,
        onSuccess: OnSuccess<Uri>,
        onFailure: OnFailure
    ): Boolean

    /**
     * Deferred deeplink retrieval method.
     *
     * **NOTE**
     *
     * Call this function only when the unique cases below occur.
     *
     * 1. There are manual activities in app. This is useful in case when there are many different paths to reach
     * the same activity.
     * 2. There is a deeplink from push or manifest (or other deeplink sources from partnered SDKs)
     * and from deferred deeplink in SAME activity.
     * This guards the case where the deeplink source is not from deferred deeplink,
     * but is skipped by mistake when considering other deeplink cases.
     *
     * @param [onSuccess] which will be executed when the uri was found.
     *
     * @return the result of this function's boolean type.
     */
    fun handleDeferredDeeplink(onSuccess: OnSuccess<Uri>): Boolean

    /**
     * Deferred deeplink retrieval method.
     *
     * **NOTE**
     *
     * Call this function only when the unique cases below occur.
     *
     * 1. There are manual activities in app. This is useful in case when there are many different paths to reach
     * the same activity.
     * 2. There is a deeplink from push or manifest (or other deeplink sources from partnered SDKs)
     * and from deferred deeplink in SAME activity.
     * This guards the case where the deeplink source is not from deferred deeplink,
     * but is skipped by mistake when considering other deeplink cases.
     *
     * @param [onSuccess] which will be executed when the uri was found.
     * @param [onFailure] which will be executed when the error causes.
     *
     * @return the result of this function's boolean type.
     */
    fun handleDeferredDeeplink(
        onSuccess: OnSuccess<Uri>,
        onFailure: OnFailure
    ): Boolean

    /**
     * Deferred deeplink retrieval method.
     *
     * **NOTE**
     *
     * Call this function only when the unique cases below occur.
     *
     * 1. There are manual activities in app. This is useful in case when there are many different paths to reach
     * the same activity.
     * 2. There is a deeplink from push or manifest (or other deeplink sources from partnered SDKs)
     * and from deferred deeplink in SAME activity.
     * This guards the case where the deeplink source is not from deferred deeplink,
     * but is skipped by mistake when considering other deeplink cases.
     *
     * @param [onSuccess] which will be executed when the uri was found.
     *   If multiple deeplinks were found, only one deeplink is returned according to given [apps].
     * @param [apps] Lists of partner apps. The airbridge deeplink will check if the partner app can
     *   handle the deeplink, and only return the uri if the partner app can handle it.
     *
     * @return the result of this function's boolean type.
     */
    fun handleDeferredDeeplink(
        apps: List<AirbridgeInterface>,
        onSuccess: OnSuccess<Uri>
    ): Boolean

    /**
     * Deferred deeplink retrieval method.
     *
     * **NOTE**
     *
     * Call this function only when the unique cases below occur.
     *
     * 1. There are manual activities in app. This is useful in case when there are many different paths to reach
     * the same activity.
     * 2. There is a deeplink from push or manifest (or other deeplink sources from partnered SDKs)
     * and from deferred deeplink in SAME activity.
     * This guards the case where the deeplink source is not from deferred deeplink,
     * but is skipped by mistake when considering other deeplink cases.
     *
     * @param [apps] Lists of partner apps. The airbridge deeplink will check if the partner app can
     *   handle the deeplink, and only return the uri if the partner app can handle it.
     * @param [onSuccess] which will be executed when the uri was found.
     *   If multiple deeplinks were found, only one deeplink is returned according to given [apps].
     * @param [onFailure] which will be executed when the error causes.
     *
     * @return the result of this function's boolean type.
     */
    fun handleDeferredDeeplink(
        apps: List<AirbridgeInterface>,
        onSuccess: OnSuccess<Uri>,
        onFailure: OnFailure
    ): Boolean

    /**
     * Handles messages sent from web interfaces if WebView is set.
     * @see [setWebInterface]
     *
     * @param [command] messages sent from web interfaces.
     */
    fun handleWebInterfaceCommand(command: String)

    /**
     * Generates a URL that tracks the ad impression from a tracking link.
     *
     * @param [trackingLink] the tracking link that you want to call the impression event of.
     *
     * @return the result of this function's boolean type.
     */
    fun impression(trackingLink: Uri): Boolean

    /**
     * Generates a URL that tracks the ad impression event from a tracking link.
     *
     * @param [trackingLink] the tracking link that you want to call the impression event of.
     * @param [onSuccess] which will be executed when the impression event recorded successfully.
     *
     * @return the result of this function's boolean type.
     */
    fun impression(
        trackingLink: Uri,
        onSuccess: OnSuccess<Unit>
    ): Boolean

    /**
     * Generates a URL that tracks the ad impression event from a tracking link.
     * Use this url with your impression tracking markup.
     *
     * @param [trackingLink] the tracking link that you want to call the impression event of.
     * @param [onSuccess] which will be executed when the impression event recorded successfully.
     * @param [onFailure] which will be executed when the impression event failed to record.
     *
     * @return the result of this function's boolean type.
     */
    fun impression(
        trackingLink: Uri,
        onSuccess: OnSuccess<Unit>,
        onFailure: OnFailure
    ): Boolean

    /**
     * Initializes the Airbridge SDK.
     *
     * **NOTE**
     *
     * The Airbridge SDK should be initialized before calling any other Airbridge SDK functions.
     *
     * @param [app] The Application Context.
     * @param [option] Airbridge App credentials used to call the API.
     */
    @Throws(NoBeanDefFoundException::class)
    fun initializeSDK(app: Application, option: AirbridgeOption)

    /**
     * Whether the in app purchase tracking is enabled or not.
     */
    fun isInAppPurchaseTrackingEnabled(): Boolean

    /**
     * Whether the SDK is enabled or not.
     */
    fun isSDKEnabled(): Boolean

    /**
     * Whether the SDK is in tracking enabled state or not.
     *
     * @return true if the Airbridge SDK is in tracking enabled state, otherwise false.
     */
    fun isTrackingEnabled(): Boolean

    /**
     * Check if [remoteMessage] is sent by Airbridge's push service.
     *
     * If it's a valid notification, the return value will be true. Otherwise, false.
     *
     * @param [remoteMessage] Firebase message
     *
     * @return the result of this function's boolean type.
     */
    fun isUninstallTrackingNotification(remoteMessage: RemoteMessage): Boolean

    /**
     * Register a Firebase push token.
     *
     * @param [token] that represents a specific user.
     */
    fun registerPushToken(token: String)

    /**
     * Removes a device alias for a given [key].
     *
     * @param [key] alias key to be removed.
     */
    fun removeDeviceAlias(key: String)

    /**
     * Removes a previously set alias for a given [key]. If no alias exists for [key], the function call
     * has no effect.
     *
     * @param [key] alias key to be removed.
     *
     * @see [clearUserAlias]
     */
    fun removeUserAlias(key: String)

    /**
     * Remove a custom attribute set by calling [setUserAttribute].
     *
     * @param [key] attribute key to be removed.
     */
    fun removeUserAttribute(key: String)

    /**
     * Create a device alias. If the specified alias already exists, its value will be updated.
     *
     * A device alias is an attribute with a string value mapped by a string key. Device aliases
     * belong to device information, and are automatically logged when the Airbridge SDK collects
     * device information.
     *
     * You can also track aliases using the postbacks defined under your dashboard's Settings >
     * Integrations.
     *
     * @param [key] any string. Must not be null or empty.
     * @param [value] any string. Must not be null or empty.
     */
    fun setDeviceAlias(key: String, value: String)

    /**
     * Create a user alias. If the specified alias already exists, its value will be updated.
     *
     * A user alias is an attribute with a string value mapped by ID. User aliases belong to
     * user information, and can be added to the default user information object using this
     * function.
     *
     * You can also track aliases using the postbacks defined under your dashboard's Settings >
     * Integrations.
     *
     * @param [key] any string. Must not be null or empty.
     * @param [value] any string. Must not be null or empty.
     */
    fun setUserAlias(key: String, value: String)

    /**
     * Set a custom attribute. If the specified key already exists, its value will be replaced by
     * the double.
     *
     * An attribute is a value mapped by a key; the value can be a double, string, boolean, or null.
     * A custom attribute is an attribute that the developer may set to the user's information. For
     * instance, if your app has an item leveling system, you can set the information as an
     * attribute: level, score, power in an RPG game.
     *
     * If you set a custom attribute, it can be referenced in the future, such as for segments or
     * making messages dynamic.
     *
     * @param [key] any string. Must not be null or empty.
     * @param [value] a double number.
     */
    fun setUserAttribute(key: String, value: Double)

    /**
     * Set a custom attribute. If the specified key already exists, its value will be replaced by
     * the float.
     *
     * An attribute is a value mapped by a key; the value can be a double, string, boolean, or null.
     * A custom attribute is an attribute that the developer may set to the user's information. For
     * instance, if your app has an item leveling system, you can set the information as an
     * attribute: level, score, power in an RPG game.
     *
     * If you set a custom attribute, it can be referenced in the future, such as for segments or
     * making messages dynamic.
     *
     * @param [key] any string. Must not be null or empty.
     * @param [value] any float number.
     */
    fun setUserAttribute(key: String, value: Float)

    /**
     * Set a custom attribute. If the specified key already exists, its value will be replaced by
     * the int.
     *
     * An attribute is a value mapped by a key; the value can be a double, string, boolean, or null.
     * A custom attribute is an attribute that the developer may set to the user's information. For
     * instance, if your app has an item leveling system, you can set the information as an
     * attribute: level, score, power in an RPG game.
     *
     * If you set a custom attribute, it can be referenced in the future, such as for segments or
     * making messages dynamic.
     *
     * @param [key] any string. Must not be null or empty.
     * @param [value] any integer number.
     */
    fun setUserAttribute(key: String, value: Int)

    /**
     * Set a custom attribute. If the specified key already exists, its value will be replaced by
     * the long.
     *
     * An attribute is a value mapped by a key; the value can be a double, string, boolean, or null.
     * A custom attribute is an attribute that the developer may set to the user's information. For
     * instance, if your app has an item leveling system, you can set the information as an
     * attribute: level, score, power in an RPG game.
     *
     * If you set a custom attribute, it can be referenced in the future, such as for segments or
     * making messages dynamic.
     *
     * @param [key] any string. Must not be null or empty.
     * @param [value] any long number.
     */
    fun setUserAttribute(key: String, value: Long)

    /**
     * Set a custom attribute. If the specified key already exists, its value will be replaced
     * by the string.
     *
     * An attribute is a value mapped by a key; the value can be a double, string, boolean, or null.
     * A custom attribute is an attribute that the developer may set to the user's information. For
     * instance, if your app has an item leveling system, you can set the information as an
     * attribute: level, score, power in an RPG game.
     *
     * If you set a custom attribute, it can be referenced in the future, such as for segments or
     * making messages dynamic.
     *
     * @param [key] any string. Must not be null or empty.
     * @param [value] any string.
     */
    fun setUserAttribute(key: String, value: String)

    /**
     * Set a custom attribute. If the specified key already exists, its value will be replaced by
     * the boolean.
     *
     * An attribute is a value mapped by a key; the value can be a double, string, boolean, or null.
     * A custom attribute is an attribute that the developer may set to the user's information. For
     * instance, if your app has an item leveling system, you can set the information as an
     * attribute: level, score, power in an RPG game.
     *
     * If you set a custom attribute, it can be referenced in the future, such as for segments or
     * making messages dynamic.
     *
     * @param [key] any string. Must not be null or empty.
     * @param [value] a boolean value.
     */
    fun setUserAttribute(key: String, value: Boolean)

    /**
     * Set user's email which belongs to their information.
     *
     * **NOTE**
     *
     * If a deeplink uri is provided by [handleDeeplink],
     * it is possible to automatically inject a [email] to Airbridge
     * by including the query parameter "afx_send_user_email=true"
     * or by giving a specific user email address as the value of that parameter.
     *
     *
     * @param [email] any string
     */
    fun setUserEmail(email: String)

    /**
     * Set user's ID which belongs to their information.
     *
     * @param [id] any string. Must not be null or empty.
     */
    fun setUserID(id: String)


    /**
     * Set user's phone which belongs to their information.
     *
     * **NOTE**
     *
     * If a deeplink uri is provided by [handleDeeplink],
     * it is possible to automatically inject a [phone] to Airbridge
     * by adding a query parameter "afx_send_user_phone=true"
     * or by giving a specific user phone number as the value of that parameter.
     *
     *
     * @param [phone] any string
     */
    fun setUserPhone(phone: String)

    /**
     * # Web Interface
     *
     * Set WebView along with authorization token to use web interface.
     *
     * It's needed to be on 'with-webview' package if you want to use web interface
     *
     * @param [webToken] access token provided from the owner of the web interface
     * @param [webView] WebView object which should support both JavaScript and DOM Storage
     */
    fun setWebInterface(webView: WebView, webToken: String)

    /**
     * Track in-app purchase events of all managed products.
     *
     */
    fun startInAppPurchaseTracking()

    /**
     * Track default events, for example, App Installed, App Launched, App Terminated, App Opened from deeplink etc.
     *
     */
    fun startTracking()

    /**
     * Stop tracking in-app purchase events.
     */
    fun stopInAppPurchaseTracking()

    /**
     * Stop tracking default events, for example, App Installed, App Launched, App Terminated, App Opened from deeplink etc.
     *
     */
    fun stopTracking()

    /**
     * Tracks the user interaction within the app by attaching an action to a usual workflow.
     *
     * @param [category] A category of a user-interaction event which should get tracked.
     */
    fun trackEvent(category: String)

    /**
     * Tracks the user interaction within the app by attaching an action to a usual workflow.
     *
     * @param [category] A category of a user-interaction event which should get tracked.
     * @param [semanticAttributes] A list of standardized attributes of a user-interaction event.
     */
    fun trackEvent(
        category: String,
        semanticAttributes: Map<String, Any>
    )

    /**
     * Tracks the user interaction within the app by attaching an action to a usual workflow.
     *
     * @param [category] A category of a user-interaction event which should get tracked.
     * @param [semanticAttributes] A list of standardized attributes of a user-interaction event.
     * @param [customAttributes] A list of additional attributes of a user-interaction event.
     */
    fun trackEvent(
        category: String,
        semanticAttributes: Map<String, Any>,
        customAttributes: Map<String, Any>
    )
}
