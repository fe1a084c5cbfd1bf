package logging

/**
 * Reports a failure that the app survives (a non-fatal error): it is written to the app's log as
 * an error. [instance] is the reporter itself, for the callers that ask for it.
 */
object ErrorReporter {
    private const val TAG = "ErrorReporter"

    @JvmStatic
    val instance: ErrorReporter
        get() = this

    @JvmStatic
    fun report(error: Throwable) {
        AppLogger.error(TAG, error.message, error)
    }
}
