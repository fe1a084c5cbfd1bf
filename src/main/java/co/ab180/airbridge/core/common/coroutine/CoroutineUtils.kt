package co.ab180.airbridge.core.common.coroutine

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Suspends until the given block resumes the continuation, or until [timeMillis] has elapsed.
 *
 * @param timeMillis the timeout in milliseconds.
 * @param block the block that receives the continuation to resume.
 * @return the resumed value, or null if the timeout elapsed first.
 */
suspend fun <T> suspendCoroutineWithTimeout(
    timeMillis: Long,
    block: (CancellableContinuation<T>) -> Unit
): T? {
    // A null value passed to resume looks the same as a timeout.
    var result: T? = null

    withTimeoutOrNull(timeMillis) {
        result = suspendCancellableCoroutine(block)
    }

    return result
}

private suspend fun <T> awaitWithTimeout(
    timeMillis: Long,
    block: (CancellableContinuation<T>) -> Unit
): T? {
    var result: T? = null

    withTimeoutOrNull(timeMillis) {
        result = suspendCancellableCoroutine(block)
    }

    return result
}

fun <T> CancellableContinuation<T>.resume(value: T) {
    // Skips a continuation that is already resumed or cancelled, such as after the timeout, so a
    // late or repeated callback does nothing.
    if (isActive) {
        resumeWith(Result.success(value))
    }
}
