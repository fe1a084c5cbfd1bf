package retry

/** Follows the attempts of a retried operation: told each outcome, asked whether to try again. */
interface RetryListener {
    fun canRetry(): Boolean

    fun onRetry(state: AttemptResult)
}
