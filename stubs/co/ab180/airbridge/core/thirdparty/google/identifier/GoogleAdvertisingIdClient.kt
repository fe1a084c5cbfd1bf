// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// reads the Google advertising id through Google Play services' identifier service binder.
package co.ab180.airbridge.core.thirdparty.google.identifier

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.IBinder
import android.os.Parcel
import co.ab180.airbridge.BuildConfig
import co.ab180.airbridge.core.thirdparty.common.ipc.ServiceClient
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

data class AdvertisingInfo(
    val id: String,
    val limitAdTrackingEnabled: Boolean,
)

internal class GoogleAdvertisingIdClient(context: Context) : ServiceClient<AdvertisingInfo>(context) {
    override suspend fun request(): AdvertisingInfo? {
        return withTimeout(TIMEOUT_MILLIS) {
            suspendCancellableCoroutine<AdvertisingInfo?> { continuation ->
                if (BuildConfig.RESTRICTED || !bindService { binder ->
                        resume(continuation, runCatching { read(binder) }.getOrNull())
                    }) {
                    resume(continuation, null)
                }
            }
        }
    }

    private fun read(binder: IBinder): AdvertisingInfo {
        val id = transact(binder, 1, null) { it.readString() ?: "" }
        val limited = transact(binder, 2, 1) { it.readInt() != 0 }
        return AdvertisingInfo(id, limited)
    }

    private fun <R> transact(binder: IBinder, code: Int, arg: Int?, read: (Parcel) -> R): R {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken(DESCRIPTOR)
            arg?.let { data.writeInt(it) }
            binder.transact(code, data, reply, 0)
            reply.readException()
            return read(reply)
        } finally {
            reply.recycle()
            data.recycle()
        }
    }

    override fun createServiceIntent(): Intent =
        Intent(SERVICE_ACTION).setPackage(GMS_PACKAGE)

    override fun getServicePackageName(): String = GMS_PACKAGE

    override fun getClientName(): String = "Google/AdvertisingIdClient"

    override fun isAvailable(): Boolean = try {
        context.packageManager.getPackageInfo(GMS_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private companion object {
        const val TIMEOUT_MILLIS = 10_000L
        const val GMS_PACKAGE = "com.google.android.gms"
        const val SERVICE_ACTION = "com.google.android.gms.ads.identifier.service.START"
        const val DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService"
    }
}
