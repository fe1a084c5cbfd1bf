package pending

import java.util.concurrent.Callable

/**
 * Runs [callable] on the executor that `AppUtils.callTask` hands it to and completes [task] with its
 * result, or with what it threw (a throwable that is no exception wrapped in a RuntimeException), as
 * Play services' `Tasks.call` does.
 */
class TaskCallRunnable(private val task: PendingResultImpl, private val callable: Callable<*>) : Runnable {
    override fun run() {
        try {
            task.setResult(callable.call())
        } catch (e: Exception) {
            task.setException(e)
        } catch (t: Throwable) {
            task.setException(RuntimeException(t))
        }
    }
}
