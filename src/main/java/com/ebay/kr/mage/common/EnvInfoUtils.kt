/*
 * Exposes device and app information through one process-wide object, which must be set up through
 * init before use, because every context-based lookup reads the lateinit application context and
 * throws if init has not run. Values come from Build, PackageManager, system services and secure
 * settings. The user agent is cached per format version, and the device ID is saved through
 * MagePreferenceManager so that later calls reuse it. It also deletes cache directories
 * recursively and chooses between an external and an internal storage directory.
 */
package com.ebay.kr.mage.common

import android.app.ActivityManager
import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Environment
import android.os.Process
import android.provider.Settings
import android.view.Display
import androidx.core.content.ContextCompat
import com.ebay.kr.mage.common.extension.isNotNullOrBlank
import com.ebay.kr.mage.common.extension.navigationBarHeight
import com.ebay.kr.mage.common.extension.screenHeight
import com.ebay.kr.mage.common.extension.screenWidth
import com.ebay.kr.mage.common.extension.statusBarHeight
import com.ebay.kr.mage.common.preference.MagePreferenceManager
import java.io.File
import java.nio.charset.Charset
import java.util.UUID

object EnvInfoUtils {
    private lateinit var appContext: Context
    private val defaultVersionName = "1.0.0"
    private var debuggable = false

    // User agent strings cached per requested format version
    private val userAgentCache = mutableMapOf<String, String>()
    private val deviceNameLazy by lazy { Build.MODEL ?: "UNKNOWN" }
    private val deviceOsVersionLazy by lazy { Build.VERSION.SDK_INT }

    fun isDebuggable() = debuggable
    fun getDeviceName() = deviceNameLazy
    fun getPackageName2() = getAppContext().packageName

    private fun getOsVersion() = deviceOsVersionLazy

    @Throws(PackageManager.NameNotFoundException::class)
    private fun getPackageInfo2() =
        getAppContext().packageManager.getPackageInfo(getPackageName2(), 0)

    /**
     * On API 28 and above it asks Application directly; older releases scan the running processes
     * for this pid and return null when no entry matches.
     */
    fun getProcessName(): String? {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName()
        } else {
            val pid = Process.myPid()
            val am = getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (i in am.runningAppProcesses) {
                if (i.pid == pid) {
                    return i.processName
                }
            }
            return null
        }
    }

    /**
     * Falls back to 0 when the DisplayManager or the default display is unavailable.
     */
    fun getDisplayRotation(): Int =
        ContextCompat.getSystemService(getAppContext(), DisplayManager::class.java)?.getDisplay(Display.DEFAULT_DISPLAY)?.rotation
            ?: 0

    val screenWidth: Int
        get() = getAppContext().screenWidth()

    val screenHeight: Int
        get() = getAppContext().screenHeight()

    val isDeviceSecure: Boolean
        get() = (getAppContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardSecure

    val statusBarHeight: Int
        get() = getAppContext().statusBarHeight

    val navigationBarHeight: Int
        get() = getAppContext().navigationBarHeight

    fun getAppContext(): Context = appContext

    /**
     * Cuts everything from the first dash, so "2.3.1-beta" becomes "2.3.1"; a missing package or
     * any other failure yields "1.0.0".
     */
    fun getAppVersionName(): String {
        return kotlin.runCatching {
            getPackageInfo2().let { versionName ->
                var name = versionName.versionName ?: defaultVersionName
                if (name.isNotNullOrBlank()) {
                    val suffixIndex = name.indexOf("-")
                    name = if (suffixIndex > -1) name.substring(0, suffixIndex) else name
                }
                name
            }
        }.getOrDefault(defaultVersionName)
    }

    fun init(context: Context, isDebuggable: Boolean) {
        appContext = context.applicationContext
        debuggable = isDebuggable
    }

    /**
     * Returns false for null, for a non-directory, or when deletion throws; otherwise it returns
     * the result of deleteRecursively.
     */
    fun deleteCacheFolder(cacheFolder: File?): Boolean {
        try {
            if (cacheFolder != null && cacheFolder.isDirectory) {
                return deleteRecursively(cacheFolder)
            }
        } catch (_: Exception) {
        }

        return false
    }

    /**
     * Deletes children depth-first before the directory itself and stops at the first child that
     * fails, leaving the rest in place; a plain file is just deleted, and a null argument throws
     * at the !! check.
     */
    fun deleteRecursively(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            for (child in dir.list()) {
                val success = deleteRecursively(File(dir, child))
                if (!success) {
                    return false
                }
            }
        }
        return dir!!.delete()
    }

    /**
     * Any version other than "1.0" gets the 1.1 format with the device model, so "2.0" yields a
     * "MobileApp/1.1 ..." string cached under the key "2.0". Once a version is cached, the version
     * name and package are not read again.
     */
    @JvmOverloads
    fun getAppUserAgent(version: String = "1.1"): String {
        val cachedUserAgent = userAgentCache[version]
        if (cachedUserAgent != null) return cachedUserAgent

        val versionName = getAppVersionName()
        val packageName = getPackageName2()
        return (if ("1.0" == version) {
            String.format("MobileApp/1.0 (Android; %s; %s)", versionName, packageName)
        } else {
            String.format(
                "MobileApp/1.1 (Android; %s; %s; %s)", versionName, packageName, getDeviceName()
            )
        }).also {
            userAgentCache[version] = it
        }
    }

    /**
     * Creates the Android/data folder under the app's external files directory and returns null if
     * the folder is absent and cannot be made.
     */
    private fun getExternalDataDir(context: Context): File? {
        val path = File(File(context.getExternalFilesDir(null), "Android"), "data")
        if (!path.exists() && !path.mkdirs()) {
            return null
        }
        return path
    }

    /**
     * Uses the internal /data/data/<package>/ path unless external storage is preferred, mounted
     * and writable, and the external folder can be made. A failure to read the storage state
     * counts as not mounted.
     */
    fun getStorageDir(preferExternal: Boolean): File {
        val state = runCatching { Environment.getExternalStorageState() }.getOrDefault("")
        val dir = if(preferExternal
            && Environment.MEDIA_MOUNTED == state
            && StorageUtils.isExternalWritable(getAppContext())) {
            getExternalDataDir(getAppContext())
        } else {
            null
        }
        return dir ?: File("/data/data/" + getAppContext().packageName + "/")
    }

    /**
     * A stored ID takes precedence; otherwise one is derived and saved, so later calls return the
     * saved value.
     */
    fun getDeviceId(): String {
        val systemDeviceId = MagePreferenceManager.instance.getSystemDeviceId()
        if(systemDeviceId.isNotNullOrBlank()) {
            return systemDeviceId
        }

        val systemId = Settings.Secure.getString(getAppContext().contentResolver, Settings.Secure.ANDROID_ID)
        val deviceUuid = runCatching {
            // Name-based UUIDs are deterministic, so the same ANDROID_ID always maps to the same
            // UUID. The listed value, or any exception such as a null ID, gets a random UUID
            // instead.
            if (("9774d56d682e549c" != systemId)) {
                UUID.nameUUIDFromBytes(systemId.toByteArray(Charset.forName("utf8")))
            } else {
                UUID.randomUUID()
            }
        }.getOrElse { UUID.randomUUID() }.let { it.toString() }

        val newSystemDeviceId = deviceUuid.replace("-".toRegex(), "")

        MagePreferenceManager.instance.setSystemDeviceId(newSystemDeviceId)

        return deviceUuid
    }
}
