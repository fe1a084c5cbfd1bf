package com.ralmelix.elbenix.impl.network.internal;

import login.LoginListener;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.k_2;

/**
 * Turns the three login outcomes into one resume call. Cancel and failure both report false; only
 * success reports true. Every call passes the same resumed flag and continuation.
 */
public final class LoginResumeListener implements LoginListener {

    public final AtomicBoolean resumed;
    public final k_2 continuation;

    public LoginResumeListener(AtomicBoolean resumed, k_2 continuation) {
        this.resumed = resumed;
        this.continuation = continuation;
    }

    @Override
    public final void onLoginCancel() {
        k_2 continuation = this.continuation;
        RalmelixRemoteLogin$startRefresh$1$completed$1.invokeSuspend$lambda$0$resumeOnce(
                resumed, continuation, false);
    }

    @Override
    public final void onLoginFail() {
        k_2 continuation = this.continuation;
        RalmelixRemoteLogin$startRefresh$1$completed$1.invokeSuspend$lambda$0$resumeOnce(
                resumed, continuation, false);
    }

    @Override
    public final void onLoginSuccess() {
        k_2 continuation = this.continuation;
        RalmelixRemoteLogin$startRefresh$1$completed$1.invokeSuspend$lambda$0$resumeOnce(
                resumed, continuation, true);
    }
}
