/*
 * Lifecycle contract: start, stop, an activity check, and Closeable release.
 */
package co.ab180.airbridge.internal

import java.io.Closeable

internal interface ManagedResource : Closeable {
    fun start()
    fun stop()
    fun isActive(): Boolean
}
