package app.compose.support

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/** Runs delayed background tasks on one scheduler thread; a new schedule replaces the pending one. */
object TaskScheduler {
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "TaskScheduler").apply { isDaemon = true }
    }

    /** Cancels [previous] (if it has not run yet) and runs [task] after [delayMillis]. */
    @JvmStatic
    fun schedule(previous: ScheduledFuture<*>?, task: Runnable, delayMillis: Long): ScheduledFuture<*> {
        previous?.cancel(false)
        return executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS)
    }
}
