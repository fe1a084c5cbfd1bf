/*
 * Runs the SDK's enable and disable lifecycle on top of its own Koin container. init starts Koin
 * with the Application and config, records the enabled flag, and when enabled builds the full
 * component module and starts purchase and main tracking as the config asks. enableSDK and
 * disableSDK flip an atomic flag and load or unload that module, closing each Closeable singleton
 * on the way down. Start and stop calls do nothing while disabled, and they check the Tracker's
 * own state so repeated calls only log. One-time setup sits behind a separate flag, so disable and
 * enable cycles do not repeat it.
 */
package co.ab180.airbridge

import android.app.Application
import android.content.Context
import co.ab180.airbridge.internal.AirbridgeEventLogger
import co.ab180.airbridge.internal.AirbridgeLogger
import co.ab180.airbridge.internal.AttributionManager
import co.ab180.airbridge.internal.CustomDomainProvider
import co.ab180.airbridge.internal.DeepLinkHandler
import co.ab180.airbridge.internal.DeepLinkHandlerImpl
import co.ab180.airbridge.internal.AttributionHandler
import co.ab180.airbridge.internal.InstallReferrerHandler
import co.ab180.airbridge.internal.LifecycleManager
import co.ab180.airbridge.internal.SdkComponentProvider
import co.ab180.airbridge.internal.SdkSessionProvider
import co.ab180.airbridge.internal.SdkSessionProviderImpl
import co.ab180.airbridge.internal.SdkStateHolder
import co.ab180.airbridge.internal.Tracker
import co.ab180.airbridge.internal.setup.SdkInitializer
import co.ab180.airbridge.internal.signature.SignatureGenerator
import co.ab180.airbridge.internal.network.ApiService
import co.ab180.airbridge.internal.network.DeviceInfoProviderImpl
import co.ab180.airbridge.internal.network.UserAgentProvider
import co.ab180.airbridge.internal.network.UserAgentProviderImpl
import co.ab180.airbridge.internal.event.AdvertisingIdSource
import co.ab180.airbridge.internal.event.EventQueue
import co.ab180.airbridge.internal.event.EventSender
import co.ab180.airbridge.internal.event.EventSinkConfig
import co.ab180.airbridge.internal.event.EventSinkImpl
import co.ab180.airbridge.internal.event.EventTracker
import co.ab180.airbridge.internal.event.EventTrackerImpl
import co.ab180.airbridge.internal.data.db.EventDatabase
import co.ab180.airbridge.internal.data.db.EventRepository
import co.ab180.airbridge.internal.data.db.EventRepositoryImpl
import co.ab180.airbridge.internal.data.prefs.AirbridgeStorage
import co.ab180.airbridge.internal.data.prefs.AirbridgeStorageImpl
import co.ab180.airbridge.internal.tracking.AppStateObserver
import co.ab180.airbridge.internal.tracking.AppStateTracker
import co.ab180.airbridge.internal.tracking.PurchaseEventObserver
import co.ab180.airbridge.internal.tracking.PurchaseTracker
import co.ab180.dependencies.org.koin.core.Koin
import co.ab180.dependencies.org.koin.core.context.loadKoinModules
import co.ab180.dependencies.org.koin.core.context.unloadKoinModules
import co.ab180.dependencies.org.koin.core.module.Module
import co.ab180.dependencies.org.koin.core.error.KoinAppAlreadyStartedException
import co.ab180.dependencies.org.koin.core.error.NoScopeDefFoundException
import co.ab180.dependencies.org.koin.core.error.ScopeAlreadyCreatedException
import co.ab180.dependencies.org.koin.dsl.binds
import co.ab180.dependencies.org.koin.dsl.module
import co.ab180.dependencies.org.koin.core.context.startKoin
import java.io.Closeable
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal class AirbridgeInstance : AirbridgeInterface {
    /**
     * Holds the module currently loaded so unloadKoinModules removes exactly it; null before the
     * first load and after each unload.
     */
    private var koinModule: Module? = null
    /**
     * Atomic so getAndSet in enableSDK and disableSDK lets only the call that really changes state
     * go on; two racing enableSDK calls load the module once.
     */
    private val sdkEnabled = AtomicBoolean(false)
    /**
     * Set once and never cleared, so the buffer reset, SdkInitializer and the signature secret run
     * on the first load only, not on later re-enables.
     */
    private val sdkInitialized = AtomicBoolean(false)
    private val pendingCount = AtomicInteger(0)
    private val lifecycleManager = LifecycleManager()

    /**
     * Assigned only by init; reading it earlier, including in enableSDK or disableSDK, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var koin: Koin
        private set

    /**
     * A new module is built on each call, so each enable gets fresh singletons. The config is read
     * once and captured by the lambdas, which needs init's config module to be loaded already.
     */
    private fun loadKoinModules() {
        val config = koin.get<AirbridgeConfig>()
        koinModule = module {
            single<AirbridgeStorage> {
                AirbridgeStorageImpl()
            }
            single { EventDatabase(get()) }
            single<EventRepository> { EventRepositoryImpl(get()) }
            single<UserAgentProvider> { UserAgentProviderImpl() }
            single<ApiService> { DeviceInfoProviderImpl(config.name, config.token, get()) }
            // binds registers the same singleton under extra types; each one bound to Closeable is
            // later collected by koin.getAll in unloadKoinModules.
            single<EventQueue> { EventQueue() } binds arrayOf(EventSender::class, Closeable::class)
            single<EventTracker> { EventTrackerImpl() }
            single { EventSinkImpl() } binds arrayOf(AdvertisingIdSource::class, Closeable::class)
            single<EventSinkConfig> { EventSinkConfig(config.customDomains) }
            single<SdkSessionProvider> { SdkSessionProviderImpl() }
            single { SdkStateHolder() } binds arrayOf(SdkComponentProvider::class, Closeable::class)
            single<DeepLinkHandler> { DeepLinkHandlerImpl() }
            // This instance is what startTracking and stopTracking resolve as AttributionManager,
            // and InstallReferrerHandler below is what every Tracker lookup returns.
            single { AirbridgeEventLogger() } binds arrayOf(AttributionManager::class, Closeable::class)
            single { CustomDomainProvider() } binds arrayOf(AttributionHandler::class, Closeable::class)
            single { InstallReferrerHandler() } binds arrayOf(Tracker::class, Closeable::class)
            single { AppStateTracker() } binds arrayOf(AppStateObserver::class, Closeable::class)
            single { PurchaseTracker() } binds arrayOf(PurchaseEventObserver::class, Closeable::class)
        }
        // The reference resolves to Koin's imported function that takes a Module, not to this
        // parameterless member, so this loads the module and does not recurse.
        koinModule?.let(::loadKoinModules)

        // Added only after loading because SdkComponentProvider comes from the new module;
        // unloadKoinModules removes this same singleton's handler.
        AirbridgeLogger.addHandler(koin.get<SdkComponentProvider>().getLogHandler())

        initializeSdk()
    }

    private fun initializeSdk() {
        if (!sdkInitialized.getAndSet(true)) {
            val config = koin.get<AirbridgeConfig>()

            // When set, every row of the event table is deleted and the handle closed before any
            // component reads the buffer.
            if (config.isResetEventBufferEnabled) {
                koin.get<EventDatabase>().writableDatabase.apply {
                    delete("event", null, null)
                    close()
                }
            }

            val context: Context = koin.get()
            val storage: AirbridgeStorage = koin.get()
            SdkInitializer.initialize(context, storage, "2.28.0")

            if (config.isSDKSignatureSecretEnabled) {
                SignatureGenerator.setSecret(config.secretId, config.secretKey)
            }
        }
    }

    @Throws(IOException::class)
    private fun unloadKoinModules() {
        // Closing runs before the handler is removed and the module unloaded, because after
        // unloading these singletons can no longer be resolved.
        koin.getAll<Closeable>().forEach { it.close() }

        AirbridgeLogger.removeHandler(koin.get<SdkComponentProvider>().getLogHandler())

        koinModule?.let(::unloadKoinModules)
        koinModule = null
    }

    @Throws(IOException::class)
    override fun disableSDK() {
        // sdkEnabled was originally false
        if (!sdkEnabled.getAndSet(false)) {
            // Ignore disableSDK()
            return
        }

        // The lifecycle manager is switched off before the module goes away.
        lifecycleManager.setEnabled(koin.get<Application>(), false)
        unloadKoinModules()
    }

    override fun enableSDK() {
        // sdkEnabled was originally true
        if (sdkEnabled.getAndSet(true)) {
            // Ignore enableSDK()
            return
        }

        // setEnabled, not register, because init has already registered the manager with the
        // Application.
        lifecycleManager.setEnabled(koin.get<Application>(), true)
        loadKoinModules()

        val config = koin.get<AirbridgeConfig>()
        if (config.isInAppPurchaseTrackingEnabled) {
            startInAppPurchaseTracking()
        }
        if (config.isAutoStartTrackingEnabled) {
            startTracking()
        } else {
            // Unlike init's enabled path, enabling without auto-start tells the Tracker so it can
            // react.
            koin.get<Tracker>().onEnabledWithoutAutoStart()
        }
    }

    val lifecycleIntegration: AirbridgeLifecycleIntegration?
        get() = koin.getOrNull<AirbridgeConfig>()?.lifecycleIntegration

    @Throws(
        KoinAppAlreadyStartedException::class,
        NoScopeDefFoundException::class,
        ScopeAlreadyCreatedException::class
    )
    /**
     * startKoin throws KoinAppAlreadyStartedException if a global Koin is already running, so init
     * works once per process. The Android and config modules stay loaded for good; only koinModule
     * is swapped.
     */
    override fun init(app: Application, config: AirbridgeConfig) {
        koin = startKoin {
            val androidModule = module {
                single<Application> { app }
                single<Context> { app }
            }
            val configModule = module {
                single { config }
            }
            modules(androidModule, configModule)
        }.koin

        AirbridgeLogger.setLogLevel(config.logLevel)
        // Set before loading so the start calls below pass their enabled checks.
        sdkEnabled.set(config.isSdkEnabled)

        if (isSdkEnabled()) {
            loadKoinModules()
            lifecycleManager.register(app, isSdkEnabled())
            if (config.isInAppPurchaseTrackingEnabled) {
                startInAppPurchaseTracking()
            }
            if (config.isAutoStartTrackingEnabled) {
                startTracking()
            }
        } else {
            // Registered with the flag false, so a later enableSDK only has to flip the manager
            // on.
            lifecycleManager.register(app, isSdkEnabled())
        }
    }

    /**
     * getOrNull gives false while the module is unloaded instead of throwing.
     */
    val isInAppPurchaseTrackingStarted: Boolean
        get() = koin.getOrNull<Tracker>()?.isInAppPurchaseTrackingStarted() ?: false

    fun isSdkEnabled(): Boolean = sdkEnabled.get()

    val isTrackingStarted: Boolean
        get() = koin.getOrNull<Tracker>()?.isTrackingStarted() ?: false

    /**
     * With the SDK disabled this is a no-op, even for a later enable; enableSDK itself restarts
     * purchase tracking only if the config flag is set.
     */
    override fun startInAppPurchaseTracking() {
        if (!sdkEnabled.get()) {
            return
        }

        if (isInAppPurchaseTrackingStarted) {
            AirbridgeLogger.info("Airbridge SDK already started in-app purchase tracking")
            return
        }

        koin.get<Tracker>().startInAppPurchaseTracking()
    }

    /**
     * Tracker starts first, then AttributionManager; stopTracking stops them in the same order.
     */
    override fun startTracking() {
        if (!sdkEnabled.get()) {
            return
        }

        if (isTrackingStarted) {
            AirbridgeLogger.info("Airbridge SDK already started tracking")
            return
        }

        koin.get<Tracker>().startTracking()
        koin.get<AttributionManager>().start()
    }

    override fun stopInAppPurchaseTracking() {
        if (!sdkEnabled.get()) {
            return
        }

        // If tracking was never started, or the module was unloaded so the check reads false, only
        // an info line is logged.
        if (!isInAppPurchaseTrackingStarted) {
            AirbridgeLogger.info("Airbridge SDK already stopped in-app purchase tracking")
            return
        }

        koin.get<Tracker>().stopInAppPurchaseTracking()
    }

    override fun stopTracking() {
        if (!sdkEnabled.get()) {
            return
        }

        if (!isTrackingStarted) {
            AirbridgeLogger.info("Airbridge SDK already stopped tracking")
            return
        }

        koin.get<Tracker>().stopTracking()
        koin.get<AttributionManager>().stop()
    }
}
