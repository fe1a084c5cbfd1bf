/*
 * Runs the event block list fetch on a worker and retries it after failures. start, onNewSession
 * and onResponseHeaderOutdated each call launchFetch. launchFetch calls store.flushEvents() in a
 * loop until it succeeds, waiting between attempts through NetworkRetryPolicy. The InitialSession
 * store is shared state: lastForegroundTimestamp is read as a count of failures already seen and
 * is reset to zero on success. stop cancels the worker, and close releases it.
 */
package co.ab180.airbridge.internal

import co.ab180.airbridge.core.common.coroutine.SingleCoroutineWorker
import co.ab180.airbridge.core.common.di.DebrisComponent
import co.ab180.airbridge.core.common.di.named
import co.ab180.airbridge.core.common.extension.instanceToHex
import co.ab180.airbridge.core.common.log.AbTimber
import co.ab180.airbridge.core.common.network.NetworkRetryPolicy
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

class EventBlockListHandlerImpl(
    private val qualifierName: String,
    private val worker: SingleCoroutineWorker = SingleCoroutineWorker("event-block-list-runner")
) : EventBlockListHandler, AutoCloseable {
    private val store by DebrisComponent.inject(InitialSession::class.java, named(qualifierName))

    override fun start() {
        AbTimber.getTree(qualifierName)
            .v("EventBlockListHandler(${instanceToHex()})#start")
        // A nonzero value means an earlier fetch did not finish, so the fetch resumes here.
        if (store.lastForegroundTimestamp > 0) {
            AbTimber.getTree(qualifierName)
                .d("Fetching event block list: reason={retry resume}")
            launchFetch()
        }
    }

    override fun stop() {
        AbTimber.getTree(qualifierName)
            .v("EventBlockListHandler(${instanceToHex()})#stop")
        worker.cancel()
    }

    override fun close() {
        worker.dealloc()
    }

    override fun onNewSession() {
        // Returns early only when tracking is disabled and the app is not in the background;
        // either condition alone still fetches.
        if (!store.isTrackingEnabled && !store.isInBackground) {
            return
        }

        AbTimber.getTree(qualifierName)
            .d("Fetching event block list: reason={new session}")
        launchFetch()
    }

    override fun onResponseHeaderOutdated() {
        AbTimber.getTree(qualifierName)
            .d("Fetching event block list: reason={response header outdated}")
        launchFetch()
    }

    private fun launchFetch() {
        worker.launch {
            val retryPolicy = NetworkRetryPolicy()
            val lastForegroundTimestamp = store.lastForegroundTimestamp.toInt()
            // Replays earlier failures into the fresh policy. For example, a stored 3 calls
            // failed() three times, so the first retry delay matches a fourth failure. A zero or
            // negative count replays nothing.
            repeat(lastForegroundTimestamp) {
                retryPolicy.failed()
            }
            while (isActive) {
                try {
                    store.flushEvents()
                    // Clearing the count means a later start will not resume a fetch that already
                    // succeeded.
                    store.lastForegroundTimestamp = 0L
                    break
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    retryFetch(retryPolicy, e)
                }
            }
        }
    }

    private suspend fun retryFetch(retryPolicy: NetworkRetryPolicy, e: Throwable) {
        // The count is saved before waiting, so a stop during the delay still leaves the count in
        // the store.
        val failedCount = retryPolicy.failed()
        store.saveRetryCount(failedCount)
        val delay = retryPolicy.delayInMillis
        AbTimber.getTree(qualifierName)
            .i(e, "Fetching event block list, retry in ${delay}ms (count=$failedCount)")
        delay(delay)
    }
}
