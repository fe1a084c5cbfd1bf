/*
 * Wraps one DebrisScope and forwards every lookup and module change to it, so callers hold one
 * closable container. Lookups match by class and an optional qualifier. The getOrNull variants
 * turn any failure into null. Closing closes the beans of every loaded module and empties the
 * scope.
 */
package co.ab180.airbridge.core.common.di

import java.io.Closeable

class Debris : Closeable {
    val scope = DebrisScope()

    inline fun <reified T> get(qualifier: Qualifier? = null): T {
        return scope.get(T::class.java, qualifier)
    }

    fun <T> get(clazz: Class<T>, qualifier: Qualifier? = null): T {
        return scope.get(clazz, qualifier)
    }

    inline fun <reified T> getOrNull(qualifier: Qualifier? = null): T? {
        return runCatching { scope.get(T::class.java, qualifier) }.getOrNull()
    }

    /**
     * Any exception becomes null here, including one thrown by a bean's own definition.
     */
    fun <T> getOrNull(clazz: Class<T>, qualifier: Qualifier? = null): T? {
        return runCatching { get(clazz, qualifier) }.getOrNull()
    }

    override fun close() {
        scope.close()
    }

    /**
     * Replaces the scope's module list, while loadModules appends to it.
     */
    fun modules(modules: List<DebrisModule>) {
        scope.modules(modules)
    }

    fun loadModules(modules: List<DebrisModule>) {
        scope.loadModules(modules)
    }

    fun loadModule(module: DebrisModule) {
        scope.loadModules(listOf(module))
    }

    fun unloadModule(module: DebrisModule) {
        scope.unloadModules(listOf(module))
    }

    fun unloadModules(modules: List<DebrisModule>) {
        scope.unloadModules(modules)
    }
}
