/*
 * Handles a failed user-info request. invoke receives the Throwable and launches a coroutine in
 * AuthManager.authScope that runs AuthManager$requestAuthUserInfo$1$1$1 with the stored callback,
 * then returns Unit.
 */
package com.ebay.kr.ralmelix.auth;

import kotlin.jvm.functions.Function1;

import app.callback.CompletionListener;

import kotlin.Unit;


public final class AuthUserInfoErrorHandler implements Function1 {
    public final CompletionListener callback;

    public AuthUserInfoErrorHandler(CompletionListener callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        // The error itself is not passed on; only the callback reaches the coroutine, which is
        // scheduled at once with CoroutineStart.DEFAULT.
        kotlinx.coroutines.BuildersKt.launch(AuthManager.authScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AuthManager$requestAuthUserInfo$1$1$1(callback, null));
        return Unit.INSTANCE;
    }
}
