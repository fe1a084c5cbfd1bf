package com.ebay.kr.ralmelix.apps

import android.content.Context
import android.os.Build
import android.util.Log
import android.webkit.WebView
import ads.AdInfo
import ads.AdvertisingInfo
import com.ebay.kr.ralmelix.common.PrefsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o.AppContextHolder
import ui.shape.PlatformBridge

/**
 * The program's Application. BaseApplication builds the component and the base state; onCreate
 * then runs the start-up steps of ApplicationInitTask (id 3 schedules the phase groups).
 */
class RalmelixApplication : BaseApplication() {
    /** Set by updateAdInfo once the advertising id has been read; null until then. */
    @JvmField
    var advertisingInfo: AdvertisingInfo? = null

    /** The same advertising id as [advertisingInfo], under the name the cookie writer reads; set with it. */
    @JvmField
    var adInfo: AdInfo? = null

    /** Handed to the tracker when it is initialized (ApplicationInitTask id 10). */
    @JvmField
    var netPolicyHelper: PlatformBridge? = null

    /** The older cells' click tracker (o.EventTracker); the first cell that tracks a click makes it. */
    @JvmField
    var eventTracker: o.EventTracker? = null

    /** The same click tracker under the name the tour, mart and e-coupon cells keep it by (their own instance). */
    @JvmField
    var tracker: o.EventTracker? = null

    /** The older location popup's access to the device location and the saved position, made on first use. */
    val locationManager: com.ebay.kr.gmarket.location.GmarketLocationManager by lazy {
        com.ebay.kr.gmarket.location.GmarketLocationManager(this)
    }

    /** The member's login state and saved profile (name, grade), as the side menu reads them. */
    fun getLoginInfo(): LoginInfo = LoginInfo(LoginPreferences.getPreferences())

    /** The older click tracker under the name the tour category cells keep it by (their own instance). */
    @JvmField
    var clickLogger: common.ClickLogger? = null

    /** Java callers (ApplicationInitTask id 10) read [netPolicyHelper] through a getter. */
    fun getNetPolicyHelper(): PlatformBridge? = netPolicyHelper

    /** Number of activities resumed so far in this process. */
    private var resumedCount = 0

    val appContext: Context
        get() = applicationContext

    override fun onCreate() {
        current = this
        super.onCreate()
        app.im.host.ElbeNixServiceManager.assemble(this)
        ApplicationInitTask(this, 3).invoke()
    }

    /** The advertising-id listener hands null when the id cannot be read; the id is then unknown. */
    fun updateAdInfo(adInfo: AdInfo?) {
        advertisingInfo = adInfo?.let { AdvertisingInfo.from(it) }
        this.adInfo = advertisingInfo
    }

    fun getAdId(): String = advertisingInfo?.adid ?: ""

    /** "1" when the user opted out of ad tracking, "0" when not, "" while unknown. */
    fun getAdOptOut(): String = advertisingInfo?.optOut ?: ""

    fun isAdOptOut(): Boolean = getAdOptOut() == "1"

    /**
     * The app's user-agent token. Web views append it, after a space, to their own user agent; API
     * calls send it as their User-Agent.
     */
    fun getUserAgent(): String = getUserAgentSuffix()

    /** [getUserAgent] under the name the outside web page screen calls. */
    fun getAppUserAgent(): String = getUserAgent()

    fun getUserAgentSuffix(): String {
        val version = runCatching { packageManager.getPackageInfo(packageName, 0).versionName }.getOrNull() ?: ""
        return "ralmelix/$version (Android ${Build.VERSION.RELEASE})"
    }

    /** A store over the app's default preferences (the settings' push preview switch among them). */
    fun getPrefsStore(): PrefsStore = PrefsStore(this)

    fun notifyResumed() {
        resumedCount++
    }

    fun logWebViewVersion() {
        val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WebView.getCurrentWebViewPackage() else null
        Log.i("RalmelixApplication", "WebView ${info?.packageName} ${info?.versionName}")
    }

    fun initializeNatIp() {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { java.net.InetAddress.getLocalHost() }
        }
    }

    fun refreshImageLoaderPolicy() {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { cacheDir.resolve("image_manager_disk_cache").deleteRecursively() }
        }
    }


    /** The login session as the older web screens ask it (logged in, log out): [AppStateHolder]. */
    fun getSession(): AppStateHolder = AppStateHolder

    /** The login state ([AppStateHolder]: logged in or not) under the name the item screen asks it by. */
    fun getLoginManager(): AppStateHolder = AppStateHolder

    /** The signed-in user's settings (the login preferences file, e.g. "adult_use"), as the older search screens read them. */
    class UserSettings(@JvmField val preferences: android.content.SharedPreferences) {
        /** [preferences] under the name the list screen reads it by. */
        @JvmField
        val prefs: android.content.SharedPreferences = preferences

        /** Whether the user may see adult items ("adult_use"), as the search rows ask it. */
        fun isAdultAllowed(): Boolean = preferences.getBoolean("adult_use", false)

        /** Whether a member is logged in ([LoginPreferences.isLoggedIn]). */
        fun isLoggedIn(): Boolean = LoginPreferences.isLoggedIn()
    }

    /** [getUserSettings] under the name the multi-item rows read the account by. */
    fun getAccount(): UserSettings = getUserSettings()

    /** The signed-in user's settings ([LoginPreferences]'s file). */
    fun getUserSettings(): UserSettings = UserSettings(LoginPreferences.getPreferences())

    /** [getUserSettings] under the name the list screen calls. */
    fun getComponent(): UserSettings = getUserSettings()

    /** [getUserSettings] under the name the related items cell calls. */
    fun getSettings(): UserSettings = getUserSettings()

    /** The app's database (its tables' [o.DaoManager]s), under the name the search result screen calls. */
    fun getDatabase(): o.AppDatabaseHelper? = getDbHelper()

    companion object {
        private var current: RalmelixApplication? = null

        /** Static fields the callers read before using the application; they hold no state. */
        @JvmField var processFlag = 0
        @JvmField var state = 0
        @JvmField var appFlags = 0
        @JvmField var instanceCount = 0
        @JvmField var initState = 0
        @JvmField var initFlag = 0
        @JvmField var appState = 0

        private var contextHolder: AppContextHolder? = null

        /** Throws while the application has not been created. */
        val instance: RalmelixApplication
            @JvmName("requireInstance")
            get() = current ?: throw NullPointerException("Application is not running.")

        @JvmStatic
        fun getInstance(): RalmelixApplication = instance

        @JvmStatic
        fun getApp(): RalmelixApplication = instance

        @JvmStatic
        fun getAppInstance(): RalmelixApplication = instance

        /** The running application ([instance]) under the name the outside web page screen calls. */
        @JvmStatic
        fun 실드커맨더(): RalmelixApplication = instance

        @JvmStatic
        fun getCurrent(): RalmelixApplication = instance

        @JvmStatic
        fun current(): RalmelixApplication = instance

        @JvmStatic
        fun getApplication(): RalmelixApplication = instance

        @JvmStatic
        fun getRalmelixApplication(): RalmelixApplication = instance

        @JvmStatic
        fun getBaseApplication(): RalmelixApplication = instance

        /** Null instead of throwing while the application has not been created. */
        @JvmStatic
        fun getInstanceSafe(): RalmelixApplication? = current

        @JvmStatic
        val context: Context
            get() = instance.applicationContext

        fun getAppContext(): Context = instance.applicationContext

        fun appContext(): Context = instance.applicationContext

        /** Makes sure the context holder exists; used by code that can run before any activity. */
        @JvmStatic
        fun initialize() {
            if (contextHolder == null) {
                contextHolder = AppContextHolder(instance.applicationContext)
            }
        }

        @JvmStatic
        fun getAppContextHolder(): AppContextHolder {
            initialize()
            return contextHolder!!
        }
    }
}
