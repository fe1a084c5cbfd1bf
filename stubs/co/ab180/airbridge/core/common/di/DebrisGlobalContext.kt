// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// the one process-wide container that startDebris makes and stopDebris closes.
package co.ab180.airbridge.core.common.di

object DebrisGlobalContext {
    private var debris: Debris? = null

    /** The started container; throws IllegalStateException before startDebris. */
    @JvmStatic
    fun get(): Debris = synchronized(this) {
        debris ?: throw IllegalStateException("Debris has not been started")
    }

    /** Starts the container; throws IllegalStateException when it is already started. */
    fun startDebris(declaration: DebrisApplication.() -> Unit): DebrisApplication = synchronized(this) {
        check(debris == null) { "Debris is already started" }
        val application = DebrisApplication.init()
        debris = application.debris
        application.declaration()
        application
    }

    fun loadDebrisModules(modules: List<DebrisModule>) = synchronized(this) {
        get().loadModules(modules)
    }

    fun unloadDebrisModules(modules: List<DebrisModule>) = synchronized(this) {
        get().unloadModules(modules)
    }

    fun stopDebris() = synchronized(this) {
        debris?.close()
        debris = null
    }
}
