/*
 * Routes one completion signal to one of two targets chosen by kind. Kind 0 resumes a suspended
 * coroutine's CancellableContinuation with Unit, and any other kind calls
 * onPostGetUserInfoComplete on a LoginWebViewActivity. The target's runtime type must match kind,
 * or the cast throws ClassCastException.
 */
package com.ebay.kr.ralmelix.auth;

import com.ebay.kr.ralmelix.common.LoginWebViewActivity;

import app.callback.CompletionListener;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

public final class CompletionDispatcher implements CompletionListener, authlistener.AuthListener {
    public final int kind;
    public final Object target;

    public CompletionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompleted() {
        switch (this.kind) {
            case 0:
                CancellableContinuation continuation = (CancellableContinuation) this.target;
                // An inactive continuation, one already resumed or cancelled, is skipped, so a
                // repeated signal does nothing.
                if (continuation.isActive()) {
                    continuation.resumeWith(ResultJvm.constructor_impl(Unit.INSTANCE));
                    break;
                }
                break;
            default:
                ((LoginWebViewActivity) this.target).onPostGetUserInfoComplete();
                break;
        }
    }
}
