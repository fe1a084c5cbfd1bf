package co.ab180.airbridge.internal.util

internal class BackoffPolicy {
    private var index = 0

    /**
     * Delay steps, in units chosen by the caller.
     */
    private val intervals = listOf(1, 2, 3, 5, 8, 13, 21, 32)

    private val threshold: Long = 100

    fun reset() {
        index = 0
    }

    // Steps to a shorter interval when the elapsed time exceeds the threshold, otherwise to a longer one
    fun update(elapsed: Long) {
        // Elapsed over 100 steps down, but not below index 1. Otherwise it steps up to the last
        // entry, 32. At either limit the index is left unchanged.
        index = if (elapsed > threshold) {
            if (index > 1) index - 1 else return
        } else {
            if (index < intervals.size - 1) index + 1 else return
        }
    }

    fun currentDelay(): Int {
        // An out-of-range index is reset to 0 and yields the first interval, 1.
        return intervals.getOrNull(index) ?: intervals[0].also { index = 0 }
    }
}
