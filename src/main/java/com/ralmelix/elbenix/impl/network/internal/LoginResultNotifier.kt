package com.ralmelix.elbenix.impl.network.internal

import com.taobao.tao.remotebusiness.login.onLoginListener
import kotlinx.coroutines.CompletableDeferred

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
