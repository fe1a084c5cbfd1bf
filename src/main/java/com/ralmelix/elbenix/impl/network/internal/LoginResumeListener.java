/*
 * Relays the outcome of a login to a suspended coroutine. Success passes true, and cancel or
 * failure pass false, to the same helper, always together with the flag and continuation given at
 * construction.
 */
package com.ralmelix.elbenix.impl.network.internal;

import login.LoginListener;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CancellableContinuation;

public final class LoginResumeListener implements LoginListener {

    /**
     * The flag comes from the constructor's caller rather than being created here, so the caller
     * and this listener share one instance.
     */
    public final AtomicBoolean resumed;
    public final CancellableContinuation continuation;

    public LoginResumeListener(AtomicBoolean resumed, CancellableContinuation continuation) {
        this.resumed = resumed;
        this.continuation = continuation;
    }

    @Override
    public final void onLoginCancel() {
        CancellableContinuation continuation = this.continuation;
        RalmelixRemoteLogin$startRefresh$1$completed$1.invokeSuspend$lambda$0$resumeOnce(
                resumed, continuation, false);
    }

    @Override
    public final void onLoginFail() {
        CancellableContinuation continuation = this.continuation;
        RalmelixRemoteLogin$startRefresh$1$completed$1.invokeSuspend$lambda$0$resumeOnce(
                resumed, continuation, false);
    }

    @Override
    public final void onLoginSuccess() {
        CancellableContinuation continuation = this.continuation;
        RalmelixRemoteLogin$startRefresh$1$completed$1.invokeSuspend$lambda$0$resumeOnce(
                resumed, continuation, true);
    }
}
