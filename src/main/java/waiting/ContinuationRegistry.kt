package waiting

import kotlinx.coroutines.CancellableContinuation

/**
 * Continuations waiting for one event. The list is guarded by [lock]: whoever adds, resumes or
 * removes a waiter (a cancelled waiter removes itself) holds it.
 */
class ContinuationRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val waiters = ArrayList<CancellableContinuation<*>>()
}
