/*
 * Finds where the app came from: the installer package name from the package manager, and an app
 * market identifier taken from the SDK option or else from manifest meta-data. Both lookups turn
 * any exception into a null result.
 */
package co.ab180.airbridge.internal.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import co.ab180.airbridge.AirbridgeOption

internal object AppMarketInfo {
    private const val APP_MARKET_IDENTIFIER_KEY = "co.ab180.airbridge.app_market_identifier"

    /**
     * Get the package name of the app that installed this application
     */
    fun getInstallerPackageName(context: Context): String? {
        return runCatching {
            // API 30 (R) and later use getInstallSourceInfo, and older releases fall back to the
            // deprecated getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstallerPackageName(context.packageName)
            }
        }.getOrElse {
            null
        }
    }

    fun getAppMarketIdentifier(context: Context, option: AirbridgeOption): String? {
        // A non-empty option value wins, and only an empty one starts the manifest meta-data
        // lookup.
        return option.appMarketIdentifier.ifEmpty {
            try {
                val applicationInfo: ApplicationInfo = context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                if (applicationInfo.metaData.containsKey(APP_MARKET_IDENTIFIER_KEY)) {
                    applicationInfo.metaData.getString(APP_MARKET_IDENTIFIER_KEY)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
