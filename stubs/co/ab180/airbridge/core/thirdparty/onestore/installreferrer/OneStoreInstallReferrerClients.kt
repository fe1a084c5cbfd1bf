// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// the ONE store install referrer clients. A plain stand-in for the store's referrer service: it
// never has a referrer.
package co.ab180.airbridge.core.thirdparty.onestore.installreferrer

import android.content.Context
import java.io.Closeable

internal class OneStoreInstallReferrerClients(private val context: Context) : Closeable {
    fun request(): ReferrerDetails? = null

    override fun close() {}
}
