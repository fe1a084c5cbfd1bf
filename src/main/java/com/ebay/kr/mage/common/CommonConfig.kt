package com.ebay.kr.mage.common

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build

/**
 * App-wide settings of the base library, set once by the application in onCreate: the
 * application context, whether this is a debug build, the app's version and its user agent.
 */
object CommonConfig {
    private var appContext: Context? = null
    private var debug: Boolean = false

    @JvmStatic
    var versionName: String = ""
        private set

    @JvmStatic
    fun init(context: Context, isDebug: Boolean) {
        appContext = context.applicationContext
        debug = isDebug
        versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    /** The application context; init must have run. */
    @JvmStatic
    fun getContext(): Context = checkNotNull(appContext) { "CommonConfig.init has not run" }

    @JvmStatic
    fun isDebug(): Boolean = debug

    /** Whether the installed package is debuggable (a debug build). */
    @JvmStatic
    fun isDebuggable(): Boolean =
        appContext?.let { (it.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 } ?: false

    @JvmStatic
    fun getScreenWidthDp(): Int = getContext().resources.configuration.screenWidthDp

    /** The app's part of the web views' user agent. */
    @JvmStatic
    fun getAppUserAgent(): String = "ralmelix/$versionName (Android ${Build.VERSION.RELEASE})"

    /** The client description sent with sign-in requests. */
    @JvmStatic
    fun clientInfo(): String = "Android:$versionName:${Build.VERSION.SDK_INT}"
}
