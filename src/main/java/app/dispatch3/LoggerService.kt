package app.dispatch3

/**
 * A logger that services write to by tag: info, warnings and errors, each with an optional cause.
 */
interface LoggerService {
    fun debug(tag: String?, message: String?)
    fun info(tag: String?, message: String?)
    fun warn(tag: String?, message: String?, throwable: Throwable? = null)
    fun error(tag: String?, message: String?, throwable: Throwable? = null)

    /** An error known only by its cause: logged under no tag with the cause's message. */
    fun error(throwable: Throwable) = error(null, throwable.message, throwable)

    /** A message of no particular level: logged as debug output. */
    fun log(tag: String?, message: String?) = debug(tag, message)

    /** A message logged as debug output, or as an error when it carries a cause. */
    fun log(tag: String?, message: String?, throwable: Throwable?) =
        if (throwable == null) debug(tag, message) else error(tag, message, throwable)

    /** Whether messages of [level] are written; every level is (the SDK's verbose output goes to the system log). */
    fun isLoggable(level: com.ralmelix.elbenix.api.service.LogLevel): Boolean = true

    companion object {
        /** The app's log as a LoggerService (AppLogger.logger), under the name the IM services read it by. */
        val logger: LoggerService? get() = logging.AppLogger.logger
    }
}
