package com.ralmelix.elbenix.impl.network.internal

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellableContinuation

internal class RefreshJob(
    private val owner: RalmelixRemoteLogin,
    private val deferred: CompletableDeferred<Boolean>,
) {

    suspend fun run() {
        var success = false
        try {
            // 120000 ms is two minutes; a timeout yields null, which counts as failure.
            val authorized = withTimeoutOrNull(120000L) {
                suspendCancellableCoroutine<Boolean> { continuation ->
                    val resumed = AtomicBoolean(false)
                    // Ignores repeated callback invocations, because resuming a continuation twice
                    // throws.
                    fun resumeOnce(value: Boolean) {
                        if (resumed.compareAndSet(false, true)) {
                            continuation.resume(value)
                        }
                    }

                    owner.callback { result: Boolean -> resumeOnce(result) }
                }
            }

            if (authorized == true) {
                val loginContext = owner.sessionProvider()
                // A blank token counts as failure, and the tracker is not called.
                val token = loginContext.token.takeIf { it.isNotBlank() }
                if (token != null) {
                    owner.tracker(token, loginContext.account)
                    success = true
                }
            }
        } finally {
            // Runs even on exception or cancellation, so awaiting callers always get a result.
            deferred.complete(success)
            owner.pendingLogin.set(null)
        }
    }
}

/**
 * The refresh coroutine RalmelixRemoteLogin.login launches when it installs the pending job
 * (compiled lambda name; null completion): waits for the host's login and completes the job.
 */
class `RalmelixRemoteLogin$startRefresh$1`(
    private val owner: RalmelixRemoteLogin,
    private val deferred: CompletableDeferred<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { RefreshJob(owner, deferred).run() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/**
 * The compiled name of the refresh's wait for the host's login ([RefreshJob.run]'s
 * suspendCancellableCoroutine block), whose resume helper LoginResumeListener calls for each of
 * the login outcomes.
 */
class `RalmelixRemoteLogin$startRefresh$1$completed$1` private constructor() {
    companion object {
        /** Resumes the wait with [value] once; later outcomes are ignored, since a second resume throws. */
        @JvmStatic
        fun `invokeSuspend$lambda$0$resumeOnce`(
            resumed: AtomicBoolean,
            continuation: CancellableContinuation<Boolean>,
            value: Boolean,
        ) {
            if (resumed.compareAndSet(false, true)) {
                continuation.resume(value)
            }
        }
    }
}
