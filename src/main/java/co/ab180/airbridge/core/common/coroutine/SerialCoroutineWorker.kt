/*
 * Runs submitted blocks one at a time, in the order they were submitted. launch wraps each block
 * with a new Job whose parent is the worker scope's job, then queues it. A single processor
 * coroutine, started at construction, drains the queue, running each block as a child of its job
 * and waiting for it before taking the next. dealloc closes the queue, so later launches fail and
 * return a job that is already cancelled.
 */
package co.ab180.airbridge.core.common.coroutine

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * A [CoroutineWorker] that executes given blocks **sequentially** once added using [SerialCoroutineWorker.launch].
 */
class SerialCoroutineWorker(
    tag: String,
    parentScope: CoroutineScope? = null
) : CoroutineWorker(tag, parentScope) {
    /**
     * A capacity of Int.MAX_VALUE makes the channel unlimited, so trySend fails only after the
     * channel is closed.
     */
    private val queue = Channel<WorkItem>(Int.MAX_VALUE)
    private var processorJob: Job? = null

    init {
        startProcessorJob()
    }

    override fun dealloc() {
        queue.close()
        super.dealloc()
    }

    override fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        val parentJob = getScope().coroutineContext[Job]
        val job = Job(parentJob)
        val item = WorkItem(block, job)

        val result = queue.trySend(item)
        if (result.isFailure) {
            // The channel is closed, so the job is cancelled right away
            job.completeExceptionally(CancellationException("Worker is shutting down."))
        }
        return job
    }

    private fun startProcessorJob() {
        processorJob = getScope().launch {
            for (item in queue) {
                // A job the caller cancelled while it waited in the queue is skipped, and its
                // block never runs.
                if (item.job.isCancelled) {
                    continue
                }

                val childJob = launch(item.job) {
                    item.block(this)
                }

                try {
                    childJob.join()
                } catch (e: Throwable) {
                    // Ignore any exceptions
                }
                (item.job as? CompletableJob)?.complete()
            }
        }
    }

    data class WorkItem(val block: suspend CoroutineScope.() -> Unit, val job: Job)
}
