/*
 * Drains a response body into a new in-memory buffer, then closes it.
 */
package coil3.network.internal

import coil3.network.SourceResponseBody
import okio.Buffer

suspend fun SourceResponseBody.readBuffer(): Buffer {
    return use {
        Buffer().apply { source.readAll(this) }
    }
}
