/*
 * Collects bean definitions registered through single inside the module builder. Closing the
 * module closes every bean's cached instance.
 */
package co.ab180.airbridge.core.common.di

import java.io.Closeable

class DebrisModule : Closeable {
    /**
     * DebrisBean keeps the default equals, so repeated single calls for one type all stay, in
     * unspecified order.
     */
    val beans = hashSetOf<DebrisBean<*>>()

    @DebrisDslMarker
    inline fun <reified T> single(qualifier: Qualifier? = null, noinline definition: (DebrisScope) -> T): DebrisModuleDefinition {
        beans += DebrisBean<T>(T::class.java, definition, qualifier)
        return DebrisModuleDefinition(this)
    }

    override fun close() {
        beans.forEach {
            it.close()
        }
    }
}

@DebrisDslMarker
fun module(debrisDeclaration: DebrisModule.() -> Unit): DebrisModule {
    return DebrisModule().also(debrisDeclaration)
}
