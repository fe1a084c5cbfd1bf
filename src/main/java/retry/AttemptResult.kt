package retry

/** The outcome of one attempt that a [RetryListener] is told about. */
interface AttemptResult {
    fun isSuccessful(): Boolean
}
