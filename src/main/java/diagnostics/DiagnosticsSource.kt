package diagnostics

/**
 * Hands out the diagnostics that a composition error carries (a `ComposeStackTrace`, or null
 * when there is none); `CommonUtils.addSuppressedDiagnostics` attaches them to the error.
 */
fun interface DiagnosticsSource {
    fun invoke(): Any?
}
