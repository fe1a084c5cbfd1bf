package monitor

/**
 * The monitor SDK's state: whether it was initialised (statistics are dropped before) and whether
 * it runs in debug mode (then every event is sampled).
 */
object MonitorState {
    @JvmField
    @Volatile
    var initialized: Boolean = false

    /** The same flag as [initialized], under the name the Kotlin helpers read. */
    @JvmStatic
    var sdkInitialized: Boolean
        get() = initialized
        set(value) {
            initialized = value
        }

    @JvmField
    @Volatile
    var debug: Boolean = false

    @JvmStatic
    fun isDebug(): Boolean = debug

    /** In debug mode every event is sampled. */
    @JvmStatic
    fun isDebugSampling(): Boolean = debug
}
