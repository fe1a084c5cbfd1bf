/*
 * Builder that owns one Debris container and is created only through init; each modules overload
 * returns the same instance so calls can be chained.
 */
package co.ab180.airbridge.core.common.di

class DebrisApplication private constructor() {
    val debris = Debris()

    @DebrisDslMarker
    fun modules(modules: List<DebrisModule>): DebrisApplication {
        // Each call replaces the modules set before it rather than adding to them.
        debris.modules(modules)
        return this
    }

    @DebrisDslMarker
    fun modules(vararg modules: DebrisModule): DebrisApplication {
        return modules(modules.toList())
    }

    @DebrisDslMarker
    fun modules(modules: DebrisModule): DebrisApplication {
        return modules(listOf(modules))
    }

    companion object {
        @JvmStatic
        fun init(): DebrisApplication {
            return DebrisApplication()
        }
    }
}
