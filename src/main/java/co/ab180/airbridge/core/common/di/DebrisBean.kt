/*
 * Lazy singleton holder: it keeps a factory with its type name and qualifier, builds the instance
 * on the first get and caches it, and detaches and closes it on close.
 */
package co.ab180.airbridge.core.common.di

import java.io.Closeable

class DebrisBean<T>(
    private val type: Class<*>,
    private val definition: (DebrisScope) -> Any?,
    private val qualifier: Qualifier? = null,
    private val typeName: String = type.name
) : Closeable {
    private var instance: T? = null

    override fun close() {
        // Detach the cached instance under the lock, then release it outside
        val data = synchronized(definition) {
            val clone = instance
            instance = null
            clone
        }

        // After close, the next get runs the definition again and caches a new instance.
        if (data is Closeable) {
            data.close()
        } else if (data is AutoCloseable) {
            data.close()
        }
    }

    /**
     * Two null qualifiers match, but a null qualifier never matches a non-null one.
     */
    fun find(type: String, qualifier: Qualifier?): Boolean {
        return this.typeName == type && this.qualifier?.value == qualifier?.value
    }

    fun get(scope: DebrisScope): T? {
        return synchronized(definition) {
            // If the definition returns null, nothing is cached and the next get runs it again.
            if (instance == null) instance = definition.invoke(scope) as T
            instance
        }
    }
}
