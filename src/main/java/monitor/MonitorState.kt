package monitor

/**
 * The monitor SDK's state: whether it was initialised (statistics are dropped before) and whether
 * it runs in debug mode (then every event is sampled).
 */
object MonitorState {
    @JvmStatic
    @Volatile
    var sdkInitialized: Boolean = false

    @JvmStatic
    @Volatile
    var debug: Boolean = false

    @JvmStatic
    fun isDebug(): Boolean = debug
}
