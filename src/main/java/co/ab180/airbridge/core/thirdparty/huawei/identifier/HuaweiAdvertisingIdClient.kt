/*
 * Reads the advertising ID and limit-ad-tracking flag from the open-device service in the
 * com.huawei.hwid package. request suspends until the bindService callback resumes it with an
 * AdvertisingInfo built from the bound binder. It resumes with null when the build is restricted
 * or binding is refused. isAvailable only checks that the package is installed, and
 * createServiceIntent pins the service action to that same package.
 */
package co.ab180.airbridge.core.thirdparty.huawei.identifier

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import co.ab180.airbridge.BuildConfig
import co.ab180.airbridge.core.common.coroutine.resume
import co.ab180.airbridge.core.thirdparty.common.ipc.ServiceClient
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

@Suppress("DEPRECATION")
internal class HuaweiAdvertisingIdClient(context: Context) : ServiceClient<AdvertisingInfo>(context) {
    override suspend fun request(): AdvertisingInfo? {
        // If nothing resumes within ten seconds, withTimeout throws TimeoutCancellationException
        // instead of returning null, so callers must handle that exception.
        return withTimeout(timeoutMillis) {
            suspendCancellableCoroutine<AdvertisingInfo?> { continuation ->
                // Resume with null when restricted or the service could not be bound
                if (BuildConfig.RESTRICTED || !bindService { binder ->
                    val service = AdvertisingIdService(binder)

                    // Both values are read synchronously through the service wrapper inside the
                    // bind callback, before the coroutine resumes.
                    resume(
                        continuation,
                        AdvertisingInfo(
                            service.getId(),
                            service.isLimitAdTrackingEnabled(),
                        )
                    )
                }) {
                    resume(continuation, null)
                }
            }
        }
    }

    override fun createServiceIntent(): Intent {
        // Setting the package makes the intent explicit, so only the Huawei ID app can answer this
        // action.
        val intent = Intent(serviceAction)
        intent.setPackage(hwidPackageName)
        return intent
    }

    override fun getServicePackageName(): String {
        return hwidPackageName
    }

    override fun getClientName(): String {
        return "Huawei/AdvertisingIdClient"
    }

    override fun isAvailable(): Boolean {
        val packageManager = context.packageManager

        return try {
            // The package info itself is unused; the call only succeeds if the package is
            // installed, and NameNotFoundException otherwise means unavailable.
            packageManager.getPackageInfo(hwidPackageName, PackageManager.GET_META_DATA)

            true
        } catch (e: PackageManager.NameNotFoundException) {
            // ignore
            false
        }
    }

    companion object {
        /**
         * This is the upper bound on the whole bind-and-read sequence in request.
         */
        private const val timeoutMillis = 10_000L
        private const val hwidPackageName = "com.huawei.hwid"
        private const val serviceAction = "com.uodis.opendevice.OPENIDS_SERVICE"
    }
}
