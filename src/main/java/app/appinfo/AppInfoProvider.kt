package app.appinfo

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * The app's identity as the IM suite's servers see it: the app key, the device id and the app
 * version. The app key is the system property `ralmelix.im.appKey` (default "ralmelix").
 */
class AppInfoProvider {
    fun getAppKey(): String = System.getProperty("ralmelix.im.appKey") ?: "ralmelix"

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun getAppVersion(context: Context): String = runCatching {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }.getOrNull() ?: ""
}
