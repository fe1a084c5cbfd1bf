/*
 * Closeable contract that starts and stops block-list fetching and reacts to new sessions and
 * outdated response headers.
 */
package co.ab180.airbridge.internal

import java.io.Closeable

interface EventBlockListHandler : Closeable {
    fun start()
    fun stop()

    fun onNewSession()
    fun onResponseHeaderOutdated()
}
