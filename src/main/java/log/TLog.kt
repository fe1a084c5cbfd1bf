package log

import logging.AppLogger

/**
 * The app's error log as the deal cards call it (DealViewHolder logs a failed countdown tick
 * with [error]): written to the app log ([AppLogger]) under its tag.
 */
object TLog {
    @JvmStatic
    fun error(throwable: Throwable?) = AppLogger.error(throwable)
}
