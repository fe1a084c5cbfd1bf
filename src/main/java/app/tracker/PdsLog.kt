package app.tracker

/**
 * The PDS tracker's debug log switch. Its log calls are gone from this build; what is left of
 * them reads [settings] (whether the tracker logs, off).
 */
object PdsLog {
    @JvmField
    val settings: Lazy<Boolean> = lazy { false }
}
