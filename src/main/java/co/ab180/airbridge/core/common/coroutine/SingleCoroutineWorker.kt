package co.ab180.airbridge.core.common.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A [CoroutineWorker] that ensures multiple requests to execute a given block only
 * result in a single execution once added using [SingleCoroutineWorker.launch].
 */
class SingleCoroutineWorker(
    tag: String,
    parentScope: CoroutineScope? = null
) : CoroutineWorker(tag, parentScope) {
    private val lock = Any()
    private var job: Job? = null

    fun cancel() {
        synchronized(lock) {
            job?.cancel()
            // Clearing the job lets the next launch start a new execution.
            job = null
        }
    }

    override fun launch(block: suspend CoroutineScope.() -> Unit): Job = synchronized(lock) {
        // While the stored job is active, callers get that same job back and the new block is
        // discarded. A finished or cancelled job is replaced by a fresh launch.
        job?.takeIf { it.isActive } ?: super.launch(block).also {
            job = it
        }
    }

    override fun dealloc() {
        cancel()
        super.dealloc()
    }

    val isJobActive
        get() = synchronized(lock) {
            job?.isActive == true
        }
}
