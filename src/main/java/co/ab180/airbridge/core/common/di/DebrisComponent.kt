/*
 * Static entry points that resolve beans from the global container. inject defers the lookup until
 * the Lazy's value is first read, and then does it only once.
 */
package co.ab180.airbridge.core.common.di

object DebrisComponent {
    @JvmStatic
    @DebrisDslMarker
    fun <T> get(clazz: Class<T>, qualifier: Qualifier? = null): T {
        return DebrisGlobalContext.get().get(clazz, qualifier)
    }

    @JvmStatic
    @DebrisDslMarker
    fun <T> inject(clazz: Class<T>, qualifier: Qualifier? = null): Lazy<T> {
        return lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DebrisGlobalContext.get().get(clazz, qualifier)
        }
    }
}
