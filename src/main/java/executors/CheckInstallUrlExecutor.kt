package executors

import android.content.Context
import android.net.Uri
import uri.UriHandler

/**
 * ralmelix://checkInstall?package=...: true when the named app can be launched on this device,
 * false when it is not installed or no package is named.
 */
class CheckInstallUrlExecutor(uri: Uri) : UriHandler(uri) {
    override fun handle(context: Context): Boolean {
        val packageName = uri.getQueryParameter("package") ?: uri.getQueryParameter("packageName")
        if (packageName.isNullOrBlank()) return false
        return context.packageManager.getLaunchIntentForPackage(packageName) != null
    }
}
