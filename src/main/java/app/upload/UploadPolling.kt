package app.upload

import java.util.concurrent.ScheduledFuture

/**
 * The polling state of the analytics log upload: the interval to the next upload (shorter in the
 * foreground, longer in the background), the upload mode, the pending timer and the two tasks the
 * timer runs, [uploadTask] (send the stored logs) and [ignoreTask] (skip, for background runs with
 * uploads closed).
 */
class UploadPolling(
    @JvmField val uploadTask: Runnable,
    @JvmField val ignoreTask: Runnable,
) {
    @JvmField var interval: Long = FOREGROUND_INTERVAL_MS
    @JvmField var mode: String = MODE_INTERVAL
    @JvmField var isInBackground: Boolean = false
    @JvmField var scheduledFuture: ScheduledFuture<*>? = null

    /** The interval for the current state: 30 s in the foreground, 5 min in the background. */
    fun calculateInterval(): Long = if (isInBackground) BACKGROUND_INTERVAL_MS else FOREGROUND_INTERVAL_MS

    companion object {
        const val MODE_INTERVAL = "INTERVAL"
        const val FOREGROUND_INTERVAL_MS = 30_000L
        const val BACKGROUND_INTERVAL_MS = 300_000L
    }
}
