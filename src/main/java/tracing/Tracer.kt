package tracing

import logging.AppLogger

/**
 * The trace log of flows that cross services (the seller session header, the push ingress): one
 * line a stage, under the flow's tag. Written to the app's debug log; a null logger writes nothing.
 */
object Tracer {
    @JvmStatic
    var logger: TraceLogger? = TraceLogger { tag, message -> AppLogger.debug(tag, message) }
}

/** Writes one trace line under a tag. */
fun interface TraceLogger {
    fun log(tag: String, message: String)
}
