package log

import logging.AppLogger

/**
 * The app's log as the deal cards and filters call it (DealViewHolder logs a failed countdown tick
 * with [error]): written to the app log ([AppLogger]) under its tag.
 */
object TLog {
    @JvmStatic
    fun error(throwable: Throwable?) = AppLogger.error(throwable)

    /** A debug line in the app log (the dynamic filter logs the link a chip click opens). */
    @JvmStatic
    fun debug(message: String?) = AppLogger.debug(message)

    /** An info line in the app log (the dynamic filter logs each chip's select or remove). */
    @JvmStatic
    fun info(message: String?) = AppLogger.info(message)
}
