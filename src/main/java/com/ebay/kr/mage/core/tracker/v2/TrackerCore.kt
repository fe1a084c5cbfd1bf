package com.ebay.kr.mage.core.tracker.v2

import com.ebay.kr.mage.core.tracker.v2.impl.TrackingRequestable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The tracking queue: requests run one at a time, in order, on a background thread. While paused,
 * requests wait in the queue and run when it is resumed.
 */
class TrackerCore private constructor() {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val pending = ArrayDeque<TrackingRequestable>()
    private var paused = false

    @Synchronized
    fun pause() {
        paused = true
    }

    @Synchronized
    fun resume() {
        paused = false
        while (pending.isNotEmpty()) {
            submit(pending.removeFirst())
        }
    }

    @Synchronized
    fun execute(requestable: TrackingRequestable) {
        if (paused) pending.addLast(requestable) else submit(requestable)
    }

    private fun submit(requestable: TrackingRequestable) {
        executor.execute {
            try {
                requestable.execute()
            } catch (e: Exception) {
                // A failed tracking request is dropped; it must not stop the queue.
            }
        }
    }

    companion object {
        private val INSTANCE by lazy { TrackerCore() }

        @JvmStatic
        fun getInstance(): TrackerCore = INSTANCE
    }
}
