package logging

import android.util.Log
import app.dispatch3.LoggerService
import common.CommonService

/**
 * The app's log. Static helpers write to android.util.Log under a tag (the default tag when none is
 * given); [logger] is the same log seen as a [LoggerService]. Debug output is written only while
 * [debuggable] is on (see [init]); warnings and errors always are.
 */
object AppLogger {

    /** The IM suite's common service, installed when the service graph builds it. */
    @JvmField
    @Volatile
    var commonService: CommonService? = null

    private const val DEFAULT_TAG = "Ralmelix"

    @JvmStatic
    var tag: String = DEFAULT_TAG
        private set

    @JvmStatic
    var debuggable: Boolean = true
        private set

    /** The same log as a [LoggerService], for the code that is handed one. */
    @JvmField
    val logger: LoggerService = object : LoggerService {
        override fun debug(tag: String?, message: String?) = AppLogger.debug(tag, message)
        override fun info(tag: String?, message: String?) = AppLogger.info(tag, message)
        override fun warn(tag: String?, message: String?, throwable: Throwable?) = AppLogger.warn(tag, message, throwable)
        override fun error(tag: String?, message: String?, throwable: Throwable?) = AppLogger.error(tag, message, throwable)
    }

    /** The same [logger] under the name the IM message services read (ImageUploadSendHook, LoadMoreListener). */
    @JvmField
    val loggerService: LoggerService = logger

    @JvmStatic
    fun init(debuggable: Boolean, tag: String?) {
        this.debuggable = debuggable
        this.tag = tag ?: DEFAULT_TAG
    }

    @JvmStatic
    fun d(message: String?) = d(tag, message)

    @JvmStatic
    fun d(tag: String?, message: String?) {
        if (debuggable) Log.d(tag ?: this.tag, message.toString())
    }

    @JvmStatic
    fun debug(message: String?) = d(tag, message)

    @JvmStatic
    fun debug(tag: String?, message: String?) = d(tag, message)

    @JvmStatic
    fun log(message: String?) = d(tag, message)

    @JvmStatic
    fun log(tag: String?, message: String?) = d(tag, message)

    /** A caught failure, written as an error under the default tag. */
    @JvmStatic
    fun log(throwable: Throwable?) = error(throwable)

    @JvmStatic
    fun trace(message: String?) = d(tag, message)

    /** Marks the caller's entry in the debug log (under the default tag). */
    @JvmStatic
    fun trace() = d(tag, Throwable().stackTrace.getOrNull(1)?.methodName)

    @JvmStatic
    fun i(tag: String?, message: String?) = info(tag, message)

    @JvmStatic
    fun info(tag: String?, message: String?) {
        Log.i(tag ?: this.tag, message.toString())
    }

    @JvmStatic
    fun info(message: String?) = info(tag, message)

    @JvmStatic
    fun w(tag: String?, message: String?) = warn(tag, message, null)

    @JvmStatic
    @JvmOverloads
    fun warn(tag: String?, message: String?, throwable: Throwable? = null) {
        Log.w(tag ?: this.tag, message.toString(), throwable)
    }

    @JvmStatic
    fun e(message: String?) = error(tag, message, null)

    @JvmStatic
    fun e(tag: String?, message: String?) = error(tag, message, null)

    @JvmStatic
    fun e(throwable: Throwable?) = error(throwable)

    /** Logs [throwable] under [tag] (the SDK helpers pass the throwable first). */
    @JvmStatic
    fun e(throwable: Throwable?, tag: String?) = error(tag, throwable?.message, throwable)

    /** A debug line joined from [parts] (label, value, label, value, ...). */
    @JvmStatic
    fun d(tag: String?, vararg parts: Any?) = d(tag, parts.joinToString(" "))

    @JvmStatic
    fun debug(tag: String?, vararg parts: Any?) = d(tag, *parts)

    @JvmStatic
    @JvmOverloads
    fun error(tag: String?, message: String?, throwable: Throwable? = null) {
        Log.e(tag ?: this.tag, message.toString(), throwable)
    }

    @JvmStatic
    fun error(throwable: Throwable?) = error(tag, throwable?.message, throwable)

    @JvmStatic
    fun logError(throwable: Throwable?) = error(throwable)

    @JvmStatic
    fun logError(tag: String?, message: String?) = error(tag, message, null)

    @JvmStatic
    fun logException(throwable: Throwable?) = error(throwable)

    @JvmStatic
    fun logThrowable(throwable: Throwable?) = error(throwable)

    @JvmStatic
    fun report(throwable: Throwable?) = error(throwable)

    @JvmStatic
    fun report(tag: String?, message: String?) = error(tag, message, null)
}
