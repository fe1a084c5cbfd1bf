package crash

import log.LogDispatcher

/**
 * The crash report of a caught error (the coupon layer's unreadable coupon link): the error goes
 * to the app's error listeners through [LogDispatcher].
 */
class CrashReporter private constructor() {
    fun logException(error: Throwable) {
        LogDispatcher.instance.logError(error)
    }

    companion object {
        @JvmStatic
        val instance = CrashReporter()
    }
}
