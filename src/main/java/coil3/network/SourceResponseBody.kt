/*
 * Wraps an Okio buffered source as a closeable response body, passing closing, equality and
 * hashing through to that source.
 */
package coil3.network

import okio.BufferedSource

class SourceResponseBody(
    val source: BufferedSource,
) : AutoCloseable {
    override fun close() = source.close()

    override fun equals(other: Any?): Boolean {
        return other is SourceResponseBody && source == other.source
    }

    override fun hashCode(): Int = source.hashCode()

    override fun toString(): String = "SourceResponseBody(source=$source)"
}
