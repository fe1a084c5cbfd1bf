/*
 * Acts as the entry point of one SDK instance. Most public calls are gated on two atomic flags,
 * initialized and enabled. They are then forwarded to a bridge from the ModuleRegistry or a
 * service from the ServiceManager. When the gate is closed or the bridge is absent, a call falls
 * back to a neutral result: a no-op, false, an empty string or a failed deferred. initialize must
 * run first and runs once; disableSDK and enableSDK then toggle the enabled flag and tear down or
 * rebuild modules and services. The tag keys the logger, the lifecycle channel and module setup.
 */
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
import co.ab180.airbridge.common.Event
import co.ab180.airbridge.common.OnFailure
import co.ab180.airbridge.common.OnSuccess
import co.ab180.airbridge.common.ReferrerDetails
import co.ab180.airbridge.core.common.di.NoBeanDefFoundException
import co.ab180.airbridge.core.common.log.AbTimber
import co.ab180.airbridge.core.lifecycle.Lifecycle
import co.ab180.airbridge.internal.bridge.Dependencies
import co.ab180.airbridge.internal.component.bridge.ModuleRegistry
import co.ab180.airbridge.internal.component.service.AirbridgeDelegate
import co.ab180.airbridge.internal.component.service.ServiceManager
import co.ab180.airbridge.internal.network.model.UserRole
import co.ab180.airbridge.internal.referrer.ReferrerRecord
import co.ab180.airbridge.internal.referrer.ReferrerSource
import co.ab180.airbridge.internal.source.AndroidMtopMessageRemoteSource
import com.google.firebase.messaging.RemoteMessage
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred

/**
 * The default initializer is a ConfigurationChangeCallbacks. Passing another SdkInitializer
 * replaces the setup step used by initialize, the user-agent step of enableSDK and the flush step
 * of disableSDK.
 */
class AirbridgeInstance(private val initializer: SdkInitializer = ConfigurationChangeCallbacks()) :
    Dependencies, AirbridgeDelegate {
    // region Airbridge initializing and status controlling
    private val initialized = AtomicBoolean(false)
    /**
     * Seeded from option.isSdkEnabled in initialize and afterwards flipped only by enableSDK and
     * disableSDK, whose getAndSet turns a repeated toggle into a logged no-op.
     */
    private val enabled = AtomicBoolean(false)
    /**
     * lateinit: any call that reaches a logger lookup, such as isInitialized failing before
     * initialize, throws UninitializedPropertyAccessException unless tag was assigned first.
     */
    lateinit var tag: String
    /**
     * Null until initialize copies option.name.
     */
    var name: String? = null

    private var modules = ModuleRegistry()
    private var services = ServiceManager()

    /**
     * Because isEnabled repeats this check, the `!isInitialized() || !isEnabled()` guards
     * short-circuit on the first failure, so a rejected call logs exactly one warning.
     */
    private fun isInitialized(): Boolean {
        val isInitialized = initialized.get()
        if (!isInitialized) {
            AbTimber.Forest.getTree(tag).w("Airbridge is not initialized")
        }
        return isInitialized
    }

    /** Runs [supplier] only when the SDK is initialized and enabled, otherwise returns [defaultValue]. */
    private fun <T> callOrDefault(supplier: () -> T, defaultValue: T): T =
        if (isInitialized() && isEnabled()) {
            supplier()
        } else defaultValue

    @Throws(NoBeanDefFoundException::class)
    fun initialize(application: Application, option: AirbridgeOption) {
        // getAndSet claims the flag before any setup, so a second or concurrent call returns at
        // once. The flag stays true even if a later step throws NoBeanDefFoundException, so
        // initialize is not attempted again.
        if (initialized.getAndSet(true)) {
            AbTimber.Forest.getTree(tag).w("Airbridge is already initialized")
            return
        }
        name = option.name
        AndroidMtopMessageRemoteSource.register(option.name, tag)
        AbTimber.Forest.getTree(tag).logLevel = option.logLevel.androidLogLevel
        Lifecycle.addChannel(tag, option.lifecycleIntegration)
        // The flag is set before initializer.initialize and before modules are enabled, so enabled
        // reads true while setup is still running.
        enabled.set(option.isSdkEnabled)

        initializer.initialize(
            application,
            option,
            tag
        )

        AbTimber.Forest.getTree(tag).i("Airbridge is initialized")

        // With the SDK disabled by option, modules and services stay off until enableSDK, while
        // initialized remains true.
        if (option.isSdkEnabled) {
            modules.enableModules(tag)
            services.enableServices(tag)
        }
        // startTracking is itself gated. With isSdkEnabled false, this auto-start only logs the
        // not-enabled warning and does nothing.
        if (option.isAutoStartTrackingEnabled) {
            AbTimber.Forest.getTree(tag).i("startTracking signal is sent automatically")
            startTracking()
        }
    }

    @Throws(IOException::class)
    override fun disableSDK() {
        if (!isInitialized()) {
            return
        }
        // Clearing the flag first makes gated calls that arrive during teardown return early; a
        // second disable just logs and returns.
        if (!enabled.getAndSet(false)) {
            AbTimber.Forest.getTree(tag).w("Airbridge is already disabled")
            return
        }

        // The tracking bridge is told before disableModules runs, while the module set is still
        // enabled. initializer.flush runs last, after services are disabled.
        modules.getTrackingBridge()?.disableSDK()
        modules.disableModules()
        services.disableServices()
        initializer.flush()
        AbTimber.Forest.getTree(tag).i("Airbridge is disabled")
    }

    @Throws(NoBeanDefFoundException::class)
    override fun enableSDK() {
        if (!isInitialized()) {
            return
        }
        // Reverses disableSDK: the user agent is set, modules and services are enabled, and only
        // then is the tracking bridge notified, once its module is back.
        if (enabled.getAndSet(true)) {
            AbTimber.Forest.getTree(tag).w("Airbridge is already enabled")
            return
        }
        initializer.setUserAgent(tag)
        modules.enableModules(tag)
        services.enableServices(tag)
        modules.getTrackingBridge()?.enableSDK()

        AbTimber.Forest.getTree(tag).i("Airbridge is enabled")
    }

    /**
     * Returns false without a second warning when not initialized, since isInitialized already
     * logged one.
     */
    fun isEnabled(): Boolean {
        if (!isInitialized()) {
            return false
        }
        val isEnabled = enabled.get()
        if (!isEnabled) {
            AbTimber.Forest.getTree(tag).w("Airbridge is not enabled")
        }
        return isEnabled
    }
    // endregion

    // region Event tracking
    override fun trackEvent(role: UserRole, event: Event, params: Map<String, Any?>) {
        if (!isInitialized() || !isEnabled()) {
            return
        }
        // A null event bridge also makes the call a silent no-op, the same as the guard above.
        // Every setter in this class behaves this way.
        modules.getEventBridge()?.run { trackEvent(role, event, params) }
    }

    override fun setUserID(userID: String) {
        if (!isInitialized() || !isEnabled()) {
            return
        }
        // User-profile values are forwarded unchanged; no check of empty IDs, keys or values
        // happens here.
        modules.getUserProfile()?.run { setUserID(userID) }
    }

    override fun setUserEmail(email: String) {
        if (!isInitialized() || !isEnabled()) {
            return
        }
        modules.getUserProfile()?.run { setUserEmail(email) }
    }

    override fun setUserPhone(phone: String) {
        if (!isInitialized() || !isEnabled()) {
            return
        }
        modules.getUserProfile()?.run { setUserPhone(phone) }
    }

    override fun setUserAttribute(key: String, value: Any) {
        if (!isInitialized() || !isEnabled()) {
            return
        }
        modules.getUserProfile()?.run { setUserAttribute(key, value) }
    }

    override fun setUserAlias(key: String, value: String) {
        if (!isInitialized() || !isEnabled()) {
            return
        }
        modules.getUserProfile()?.run { setUserAlias(key, value) }
    }

    override fun clearUserAttributes() {
        if (!isInitialized() || !isEnabled()) {
            return
        }
        modules.getUserProfile()?.run { clearUserAttributes() }
    }

    override fun clearUserAlias() {
        if (!isInitialized() || !isEnabled()) {
            return
        }
        modules.getUserProfile()?.run { clearUserAlias() }
    }

    override fun clearUser() {
        if (!isInitialized() || !isEnabled()) {
            return
        }
        modules.getUserProfile()?.run { clearUser() }
    }
    // endregion

    // region Device information management
    override fun fetchDeviceUUID(onSuccess: OnSuccess<String>, onFailure: OnFailure?): Boolean = callOrDefault(
        { modules.getDeviceBridge()?.fetchDeviceUUID(onSuccess, onFailure) ?: false },
        false,
    )

    /**
     * The Boolean folds three cases into false: the SDK is gated off, the device bridge is absent,
     * or the bridge itself returns false. In the first two cases neither onSuccess nor onFailure
     * is invoked by this class.
     */
    override fun fetchAirbridgeGeneratedUUID(onSuccess: OnSuccess<String>, onFailure: OnFailure?): Boolean =
        callOrDefault(
            { modules.getDeviceBridge()?.fetchAirbridgeGeneratedUUID(onSuccess, onFailure) ?: false },
            false,
        )

    override fun removeDeviceAlias(alias: String) {
        if (!isInitialized() || !isEnabled()) {
            return
        }
        modules.getDeviceBridge()?.run { removeDeviceAlias(alias) }
    }

    override fun setDeviceAlias(key: String, value: String) {
        if (!isInitialized() || !isEnabled()) {
            return
        }
        modules.getDeviceBridge()?.run { setDeviceAlias(key, value) }
    }

    override fun clearDeviceAlias() {
        if (!isInitialized() || !isEnabled()) {
            return
        }
        // Like the alias calls above, this does nothing while the SDK is disabled, so aliases
        // cannot be cleared after disableSDK through this path.
        modules.getDeviceBridge()?.run { clearDeviceAlias() }
    }

    /**
     * Stops the SDK from tracking the specified device information.
     *
     * @param trackingItem [AirbridgeTrackingBlocklist]
     */
    override fun blockTrackingItem(trackingItem: AirbridgeTrackingBlocklist) {
        // Unlike the other device calls, this one and allowTrackingItem are not gated. They reach
        // the device bridge whenever the registry returns one, regardless of the initialized and
        // enabled flags.
        modules.getDeviceBridge()?.run { blockTrackingItem(trackingItem) }
    }

    /**
     * Lets the SDK track the specified device information again.
     *
     * @param trackingItem [AirbridgeTrackingBlocklist]
     */
    override fun allowTrackingItem(trackingItem: AirbridgeTrackingBlocklist) {
        modules.getDeviceBridge()?.run { allowTrackingItem(trackingItem) }
    }
    // endregion

    // region PUSH
    override fun registerPushToken(token: String) {
        if (!isInitialized() || !isEnabled()) {
            return
        }
        modules.getPushTokenRegistrar()?.registerPushToken(token)
    }

    /**
     * Not gated and not null-checked, so the answer comes straight from the messaging bridge
     * whatever the flags say.
     */
    override fun isUninstallTrackingNotification(remoteMessage: RemoteMessage): Boolean =
        modules.getMessagingBridge().isUninstallTrackingNotification(remoteMessage)
    // endregion

    // region Airbridge Init Trackers
    override fun startTracking() {
        if (!isInitialized() || !isEnabled()) {
            return
        }
        // While disabled, this returns before the bridge, so tracking state set earlier is left
        // unchanged.
        modules.getTrackingBridge()?.startTracking()
    }

    override fun stopTracking() {
        if (!isInitialized() || !isEnabled()) {
            return
        }
        modules.getTrackingBridge()?.stopTracking()
    }

    /**
     * Reports false while the SDK is gated off, even if the bridge would report tracking as on.
     */
    override fun isTrackingEnabled(): Boolean =
        callOrDefault(
            { modules.getTrackingBridge()?.isTrackingEnabled() ?: false },
            false,
        )

    override fun startInAppPurchaseTracking() {
        // The in-app purchase start and stop calls are ungated, whereas the query below reports
        // false whenever the SDK is off.
        modules.getTrackingBridge()?.startInAppPurchaseTracking()
    }

    override fun stopInAppPurchaseTracking() {
        modules.getTrackingBridge()?.stopInAppPurchaseTracking()
    }

    override fun isInAppPurchaseTrackingEnabled(): Boolean =
        callOrDefault(
            { modules.getTrackingBridge()?.isInAppPurchaseTrackingEnabled() ?: false },
            false,
        )
    // endregion

    // region Webview
    override fun setWebInterface(webView: WebView, interfaceName: String) {
        if (!isInitialized() || !isEnabled()) {
            return
        }
        modules.getWebInterfaceBridge()?.setWebInterface(webView, interfaceName)
    }

    /**
     * Callers receive an empty string both when the SDK is gated off and when no web interface
     * bridge exists, and cannot tell the two apart.
     */
    override fun createWebInterfaceScript(airbridgeToken: String, airbridgeName: String): String =
        callOrDefault(
            {
                modules.getWebInterfaceBridge()?.run { createWebInterfaceScript(airbridgeToken, airbridgeName) }
                    ?: ""
            },
            "",
        )

    override fun handleWebInterfaceCommand(json: String) {
        if (!isInitialized() || !isEnabled()) {
            return
        }
        // The JSON is passed through unparsed; malformed input is left for the bridge to handle.
        modules.getWebInterfaceBridge()?.handleWebInterfaceCommand(json)
    }
    // endregion

    // region Deep links and attribution
    override fun createTrackingLink(
        url: String,
        params: Map<String, Any?>,
        onSuccess: OnSuccess<AirbridgeTrackingLink>,
        onFailure: OnFailure?,
    ) {
        if (!isInitialized() || !isEnabled()) {
            return
        }
        // When gated, neither onSuccess nor onFailure fires, so a caller waiting on a callback
        // receives nothing.
        modules.getDeeplinkBridge()?.createTrackingLink(url, params, onSuccess, onFailure)
    }

    override fun handleDeeplink(intent: Intent, onSuccess: OnSuccess<Uri>, onFailure: OnFailure?): Boolean =
        callOrDefault(
            { modules.getDeeplinkBridge()?.handleDeeplink(intent, onSuccess, onFailure) ?: false },
            false,
        )

    /**
     * This overload forwards the given list of instances to the bridge untouched; the other
     * overload passes none.
     */
    override fun handleDeferredDeeplink(
        airbridges: List<AirbridgeInterface>,
        onSuccess: OnSuccess<Uri>,
        onFailure: OnFailure?,
    ): Boolean =
        callOrDefault(
            {
                modules.getDeeplinkBridge()?.handleDeferredDeeplink(airbridges, onSuccess, onFailure)
                    ?: false
            },
            false,
        )

    override fun handleDeferredDeeplink(onSuccess: OnSuccess<Uri>, onFailure: OnFailure?): Boolean =
        callOrDefault(
            { modules.getDeeplinkBridge()?.handleDeferredDeeplink(onSuccess, onFailure) ?: false },
            false,
        )

    /**
     * Returns the deferred referrer result of the deeplink module, or an already completed default one when the
     * module is missing. Fails exceptionally when the SDK is not initialized or not enabled.
     */
    override fun getDeferred(): CompletableDeferred<ReferrerRecord> =
        callOrDefault(
            {
                // Completes at once with an Unknown.DEFAULT source, so a caller awaiting the
                // referrer resumes immediately when the deeplink bridge is missing.
                modules.getDeeplinkBridge()?.getDeferred() ?: CompletableDeferred(
                    ReferrerRecord(
                        source = ReferrerSource.Unknown.DEFAULT,
                    ),
                )
            },
            CompletableDeferred<ReferrerRecord>().apply {
                // Awaiting this deferred throws IllegalStateException. The message says "not
                // enabled" even when the real cause is that initialize never ran.
                completeExceptionally(IllegalStateException("AirbridgeInstance is not enabled"))
            },
        )

    /**
     * Served by the ServiceManager rather than the ModuleRegistry; the Boolean return type is
     * inferred from the false default.
     */
    override fun fetchReferrerDetails(key: String, onSuccess: OnSuccess<ReferrerDetails>, onFailure: OnFailure?) =
        callOrDefault(
            { services.getReferrerService()?.fetchReferrerDetails(key, onSuccess, onFailure) ?: false },
            false,
        )
    // endregion

    // region Advertising id
    override fun fetchAdvertisingIdInfo(
        key: String,
        onSuccess: OnSuccess<AdvertisingIdInfo>,
        onFailure: OnFailure?,
    ): Boolean =
        callOrDefault(
            { services.getAdvertisingIdService()?.fetchAdvertisingIdInfo(key, onSuccess, onFailure) ?: false },
            false,
        )
    // endregion

    // region Engagement campaign
    override fun postEngagement(eventValue: String, onSuccess: OnSuccess<Unit>, onFailure: OnFailure?): Boolean =
        callOrDefault(
            { modules.getEngagementBridge()?.postEngagement(eventValue, onSuccess, onFailure) ?: false },
            false,
        )

    /**
     * Shares the gate and fallback of postEngagement but forwards to the bridge's sendEngagement,
     * so any difference between the two lies in the engagement bridge.
     */
    override fun sendEngagement(eventValue: String, onSuccess: OnSuccess<Unit>, onFailure: OnFailure?): Boolean =
        callOrDefault(
            { modules.getEngagementBridge()?.sendEngagement(eventValue, onSuccess, onFailure) ?: false },
            false,
        )
    // endregion
}
