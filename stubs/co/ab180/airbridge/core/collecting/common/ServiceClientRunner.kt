// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// runs one service client's request and unbinds it afterwards.
package co.ab180.airbridge.core.collecting.common

import co.ab180.airbridge.core.thirdparty.common.ipc.ServiceClient
import java.io.Closeable

class ServiceClientRunner<T>(private val factory: () -> ServiceClient<T>) : Closeable {
    private var client: ServiceClient<T>? = null

    /** The client's answer; null when its service is missing or the request fails. */
    suspend fun request(): T? {
        val current = synchronized(this) { client ?: factory().also { client = it } }
        if (!current.isAvailable()) {
            return null
        }
        return try {
            current.request()
        } catch (e: Exception) {
            null
        } finally {
            current.close()
        }
    }

    override fun close() {
        synchronized(this) {
            client?.close()
            client = null
        }
    }
}
