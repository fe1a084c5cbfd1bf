/*
 * Process-wide helpers built on the application context: cached user-agent strings, the app's
 * version name, the OS release, a storage directory and a stored device id. appContext must be set
 * before any member that reads it is used, or the lateinit access throws. getUserAgent builds its
 * strings from versionName and OS_VERSION. getDeviceId keeps its result in AppPreferences, so
 * later calls return the stored value.
 */
package com.ebay.kr.mage.common

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Environment.MEDIA_MOUNTED
import android.provider.Settings
import androidx.core.content.ContextCompat
import prefs.AppPreferences
import util.AppUtils
import java.io.File
import java.nio.charset.Charset
import java.util.UUID

object AppInfo2 {

    // 어플리케이션 컨택스트
    @JvmStatic
    lateinit var appContext: Context

    /**
     * The application context, as [appContext]: the application sets both at start
     * (BaseApplication.initializeBase); Java reads it as the static field AppInfo2.context.
     */
    @JvmStatic
    lateinit var context: Context

    /** The screen's width in pixels, from the application's display metrics. */
    fun getScreenWidth(): Int = appContext.resources.displayMetrics.widthPixels

    /**
     * Deletes the children depth-first before the directory itself, because a directory that still
     * has entries can't be deleted. Returns false at the first failure and leaves the remaining
     * files in place.
     */
    fun deleteRecursively(file: File): Boolean {
        if (file.isDirectory) {
            for (child in file.list()) {
                if (!deleteRecursively(File(file, child))) return false
            }
        }
        return file.delete()
    }


    /**
     * Maps each requested user-agent version, null included, to the string built for it; entries
     * are never removed.
     */
    private val userAgentCache = LinkedHashMap<String?, String?>()


    @JvmStatic
    fun getUserAgent(useragent: String?): String? {
        // A missing key and a stored null both cause a rebuild. The key "1.0" gives the 1.0 form
        // with version and package; any other key gives the 1.1 form, which adds the OS release.
        if (userAgentCache[useragent] == null) {
            val versionName = this.versionName
            val packageName: String = appContext.getPackageName()
            userAgentCache[useragent] =
                if ("1.0" == useragent) String.format("MobileApp/1.0 (Android; %s; %s)", versionName, packageName) else String.format("MobileApp/1.1 (Android; %s; %s; %s)", versionName, packageName, OS_VERSION)
        }
        return userAgentCache[useragent]
    }

    @JvmStatic
    val versionName: String
        get() {
            // Any failure, such as the package lookup throwing, ends in the 1.0.0 fallback at the
            // return.
            val result = runCatching {
                var version: String? = appContext.getPackageManager().getPackageInfo(
                    appContext.getPackageName(), 0
                ).versionName
                if (version == null) version = "1.0.0"

                if (AppUtils.isNotNullOrEmpty(version)) {
                    // Keeps only the text before the first hyphen, so 5.2.1-beta becomes 5.2.1.
                    var idx = version.indexOf("-", 0, false)
                    if (idx > -1) version = version.substring(0, idx)
                }
                version
            }

            return result.getOrNull() ?: "1.0.0"
        }

    @get:JvmName("getOSVersion")
    val OS_VERSION: String by lazy {
        Build.VERSION.RELEASE
    }

    /**
     * Returns <external files dir>/Android/data when external storage is mounted,
     * WRITE_EXTERNAL_STORAGE is granted, and the directory exists or can be created; otherwise it
     * falls back to /data/data/<package>/.
     */
    fun getStorageDir(): File {
        var file: File? = null
        // If the state query throws, storage is treated as not mounted.
        val storageResult = runCatching { Environment.getExternalStorageState() == MEDIA_MOUNTED }
        if (storageResult.getOrDefault(false)) {
            val context = appContext
            val permissions: Array<String> = arrayOf(WRITE_EXTERNAL_STORAGE)
            // 아직 허용되지 않은 권한만 남긴다
            val permissionCheck = permissions.filter { ContextCompat.checkSelfPermission(context, it) != 0 }.toTypedArray()
            if (permissionCheck.isEmpty()) {
                val dataDir = File(appContext.getExternalFilesDir(null), "Android")
                file = dataDir
                file = File(file, "data")
                if (!file.exists()) {
                    if (!file.mkdirs()) {
                        // A null here sends the method to the internal-storage fallback below.
                        file = null
                    }
                }
            }
        }

        if (file == null) {
            return File("/data/data/" + appContext.getPackageName() + "/")
        }

        return file
    }


    /**
     * Returns the stored id when there is one; otherwise it derives a new id once, stores it under
     * system.device.id and returns it.
     */
    fun getDeviceId(): String? {
        val cachedDeviceId =
            AppPreferences.instance.getString("system.device.id", "")
        if (AppUtils.isNotNullOrEmpty(cachedDeviceId)) {
            return cachedDeviceId
        }

        var result: String? = null
        val androidId = Settings.Secure.getString(
            appContext.getContentResolver(),
            Settings.Secure.ANDROID_ID
        )
        val deviceIdResult = runCatching {
            // A name-based UUID gives the same id for the same ANDROID_ID, while one fixed id
            // value gets a random UUID instead. A null ANDROID_ID makes toByteArray throw, and the
            // failure branch below then uses a random UUID.
            if ("9774d56d682e549c" != androidId) UUID.nameUUIDFromBytes(androidId.toByteArray(Charset.forName("utf8"))) else UUID.randomUUID()
        }

        if (deviceIdResult.isSuccess) {
            result = deviceIdResult.getOrNull().toString()
        } else {
            result = UUID.randomUUID().toString();
        }

        // Hyphens are removed, turning the 36-character UUID into 32 hex characters, both in the
        // stored and in the returned value, so cached and fresh results look the same.
        AppPreferences.instance.putString(
            "system.device.id", result.replace(
                "-".toRegex(), ""
            )
        )
        return result.replace("-".toRegex(), "")
    }

}
