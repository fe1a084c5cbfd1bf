/*
 * Block-list client contract: start and stop controls plus a suspending fetch that returns a
 * String for each TrackingRequest.
 */
package co.ab180.airbridge.internal

import co.ab180.airbridge.internal.t.TrackingRequest
import java.io.Closeable

interface EventBlockListClient : Closeable {
    fun start()

    fun stop()

    suspend fun fetch(trackingRequest: TrackingRequest): String
}
