package app.dispatch3

/**
 * A logger that services write to by tag: info, warnings and errors, each with an optional cause.
 */
interface LoggerService {
    fun debug(tag: String?, message: String?)
    fun info(tag: String?, message: String?)
    fun warn(tag: String?, message: String?, throwable: Throwable? = null)
    fun error(tag: String?, message: String?, throwable: Throwable? = null)
}
