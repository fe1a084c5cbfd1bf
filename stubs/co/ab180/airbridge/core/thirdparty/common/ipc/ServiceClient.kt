// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// a client of another app's bound service; request() binds, reads and answers.
package co.ab180.airbridge.core.thirdparty.common.ipc

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import kotlinx.coroutines.CancellableContinuation
import java.io.Closeable
import kotlin.coroutines.resume

abstract class ServiceClient<T>(protected val context: Context) : Closeable {
    private var connection: ServiceConnection? = null

    abstract suspend fun request(): T?

    protected abstract fun createServiceIntent(): Intent

    abstract fun getServicePackageName(): String

    abstract fun getClientName(): String

    abstract fun isAvailable(): Boolean

    /** Binds the service; onConnected gets its binder. False when it cannot be bound. */
    protected fun bindService(onConnected: (IBinder) -> Unit): Boolean {
        val conn = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder) {
                onConnected(service)
            }

            override fun onServiceDisconnected(name: ComponentName?) {}
        }
        return try {
            context.bindService(createServiceIntent(), conn, Context.BIND_AUTO_CREATE).also {
                if (it) connection = conn
            }
        } catch (e: SecurityException) {
            false
        }
    }

    /** Resumes the waiting request once; later answers are dropped. */
    protected fun <R> resume(continuation: CancellableContinuation<R>, value: R) {
        if (continuation.isActive) {
            continuation.resume(value)
        }
    }

    override fun close() {
        connection?.let { runCatching { context.unbindService(it) } }
        connection = null
    }
}
