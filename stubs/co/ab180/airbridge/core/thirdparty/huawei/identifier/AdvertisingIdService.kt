// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// reads the OAID through Huawei's open device identifier service binder.
package co.ab180.airbridge.core.thirdparty.huawei.identifier

import android.os.IBinder
import android.os.Parcel

internal class AdvertisingIdService(private val binder: IBinder) {
    fun getId(): String = transact(1) { it.readString() ?: "" }

    fun isLimitAdTrackingEnabled(): Boolean = transact(2) { it.readInt() != 0 }

    private fun <R> transact(code: Int, read: (Parcel) -> R): R {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken(DESCRIPTOR)
            binder.transact(code, data, reply, 0)
            reply.readException()
            return read(reply)
        } finally {
            reply.recycle()
            data.recycle()
        }
    }

    private companion object {
        const val DESCRIPTOR = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService"
    }
}
