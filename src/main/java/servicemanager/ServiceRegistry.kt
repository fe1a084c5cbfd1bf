package servicemanager

import logging.AppLogger
import logging.ImLogger

/**
 * The IM suite's service holder under the name the chat input code reads its logger from; the
 * logger writes to the app's log (AppLogger).
 */
object ServiceRegistry {
    @JvmField
    val logger: ImLogger? = object : ImLogger {
        override fun debug(tag: String?, message: String?) = AppLogger.debug(tag, message)
        override fun info(tag: String?, message: String?) = AppLogger.info(tag, message)
        override fun warn(tag: String?, message: String?, throwable: Throwable?) = AppLogger.warn(tag, message, throwable)
        override fun error(tag: String?, message: String?, throwable: Throwable?) = AppLogger.error(tag, message, throwable)
    }
}
