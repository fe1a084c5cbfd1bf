/*
 * Counts consecutive failures in an atomic counter and derives an exponential backoff delay from
 * that count. succeeded() resets the count to zero.
 */
package co.ab180.airbridge.core.common

import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min
import kotlin.math.pow

open class RetryPolicy(
    private val delayMillis: Long = 0L,
    private val maxDelayMillis: Long = 0L,
    private val multiplier: Double = 2.0,
    private val maxRetryCount: Int = Int.MAX_VALUE
) {
    private val attempts = AtomicInteger(0)

    fun canRetry(): Boolean = attempts.get() < maxRetryCount

    fun failed(): Int = attempts.incrementAndGet()

    fun getDelayInMillis(): Long {
        val attempt = attempts.get()
        // The first failure, and the state before any failure, both give a delay of 0.
        if (attempt <= 1) {
            return 0L
        }

        // With delay 1000 and multiplier 2, attempt 2 gives 1000 and attempt 3 gives 2000, each
        // capped by maxDelayMillis. The default cap of 0 makes every delay 0.
        val initialGain = multiplier.pow(attempt - 2) * delayMillis
        return min(initialGain.toLong(), maxDelayMillis)
    }

    fun succeeded() = attempts.set(0)
}
