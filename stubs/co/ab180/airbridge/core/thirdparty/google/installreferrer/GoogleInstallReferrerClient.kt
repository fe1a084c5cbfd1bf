// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// the Google install referrer client. A plain stand-in for the store's referrer service: it answers
// only when the store app is installed, and then with no referrer.
package co.ab180.airbridge.core.thirdparty.google.installreferrer

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import co.ab180.airbridge.core.thirdparty.common.ipc.ServiceClient

internal class GoogleInstallReferrerClient(context: Context) : ServiceClient<ReferrerDetails>(context) {
    override suspend fun request(): ReferrerDetails? = null

    override fun createServiceIntent(): Intent = Intent().setPackage(STORE_PACKAGE)

    override fun getServicePackageName(): String = STORE_PACKAGE

    override fun getClientName(): String = "Google/InstallReferrerClient"

    override fun isAvailable(): Boolean = try {
        context.packageManager.getPackageInfo(STORE_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private companion object {
        const val STORE_PACKAGE = "com.android.vending"
    }
}
