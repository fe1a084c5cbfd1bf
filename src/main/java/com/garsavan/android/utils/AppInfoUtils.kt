/*
 * Reads the app's version name and version code from the package manager and keeps each in a
 * field, so later calls skip the lookup once a usable value is stored.
 */
package com.garsavan.android.utils

import android.content.Context
import android.text.TextUtils

object AppInfoUtils {
    private var sVersion: String? = null
    private var sVersionCode = 0

    fun getAppVersion(context: Context): String? {
        // An empty or null versionName is never treated as cached, so each call repeats the lookup
        // and returns "0".
        if (TextUtils.isEmpty(sVersion)) {
            try {
                val pi = context.packageManager.getPackageInfo(context.packageName, 0)
                sVersion = pi.versionName
                if (TextUtils.isEmpty(sVersion)) {
                    return "0"
                }
            } catch (t: Throwable) {
                return "0"
            }
        }
        return sVersion
    }

    fun getAppVersionCode(context: Context): Int {
        // Zero means "not loaded", so a real version code of 0 or a failed lookup is retried on
        // every call and 0 is returned.
        if (sVersionCode == 0) {
            try {
                val pi = context.packageManager.getPackageInfo(context.packageName, 0)

                sVersionCode = pi.versionCode;

            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        return sVersionCode
    }
}
