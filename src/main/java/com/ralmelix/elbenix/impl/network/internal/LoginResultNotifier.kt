package com.ralmelix.elbenix.impl.network.internal

import com.taobao.tao.remotebusiness.login.onLoginListener
import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
     * Utility responsible for waiting for the login callback result and invoking the provided
     * listener with the corresponding callback.
     */
internal class LoginResultNotifier(
    private val deferred: CompletableDeferred<Boolean>,
    private val listener: onLoginListener?,
) {
    suspend fun notifyResult() {
        // Suspends until the deferred completes; if nothing completes it, neither listener method
        // runs.
        val success = deferred.await()
        if (success) {
            // With a null listener the result is dropped.
            listener?.onLoginSuccess()
        } else {
            listener?.onLoginFail()
        }
    }
}

/**
 * The coroutine RalmelixRemoteLogin.login launches for every caller (compiled lambda name; null
 * completion): reports the shared refresh job's result to the caller's listener.
 */
class `RalmelixRemoteLogin$login$1`(
    private val deferred: CompletableDeferred<Boolean>,
    private val listener: onLoginListener?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { LoginResultNotifier(deferred, listener).notifyResult() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
