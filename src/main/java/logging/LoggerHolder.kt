package logging

/**
 * The logger the IM network layer reports its failures to, when one is installed (none by
 * default, and then nothing is reported).
 */
object LoggerHolder {
    @JvmStatic
    @Volatile
    var instance: Logger? = null

    fun interface Logger {
        fun log(tag: String?, message: String?, throwable: Throwable?)
    }
}
