/*
 * Holds the ordered list of loaded modules and resolves a bean by searching them in order, then
 * asks the matching bean for its cached or newly built instance. Module lists can be replaced,
 * appended to or removed from. Removal and close also close the affected modules' beans.
 */
package co.ab180.airbridge.core.common.di

import java.io.Closeable

class DebrisScope : Closeable {
    val modules = arrayListOf<DebrisModule>()

    fun <T> get(clazz: Class<T>, qualifier: Qualifier?): T {
        // The first bean matching type and qualifier decides the result
        val any = modules.firstNotNullOfOrNull {
            it.beans.firstOrNull { bean -> bean.find(clazz.name, qualifier) }
        }?.get(this)

        // A matching bean whose definition produced null is reported the same way as no match.
        return if (any == null) {
            throw NoBeanDefFoundException("Definition not found : ${clazz.name}")
        } else {
            return any as T
        }
    }

    inline fun <reified T> get(qualifier: Qualifier? = null): T  {
        return get(T::class.java, qualifier)
    }

    override fun close() {
        modules.forEach {
            it.close()
        }

        modules.clear()
    }

    @DebrisDslMarker
    fun modules(modules: List<DebrisModule>) {
        // Modules replaced here are dropped without being closed.
        this.modules.clear()
        this.modules += modules
    }

    @DebrisDslMarker
    fun loadModules(modules: List<DebrisModule>) {
        this.modules += modules
    }

    @DebrisDslMarker
    fun unloadModules(modules: List<DebrisModule>) {
        for (module in modules) {
            module.close()
            // remove drops only the first equal entry, so a module loaded twice stays listed once.
            this.modules.remove(module)
        }
    }
}
