package trackerconfig

/** Kotlin access to the click handlers' tracker registry ([registry.TrackerRegistry]). */
object TrackerRegistry {
    val instance: registry.TrackerRegistry
        get() = registry.TrackerRegistry.getInstance()
}
