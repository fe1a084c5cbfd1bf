package trace

/** The trace id format's settings: the version written with each generated trace id. */
object TraceConfig {
    @JvmField
    var version: String = "00"
}
