package com.ralmelix.elbenix.impl.im.conversation;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.listener.GetResultListener;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;

import app.dispatch3.LoggerService;
import logging.AppLogger;
import app.ui3.UiHelpers;

/**
 * Resumes a waiting continuation from GetResultListener callbacks.
 */
public final class ContinuationResultListener implements GetResultListener {
    /**
     * Kind 0 resumes with Unit and reports failure as an exception. Other kinds resume with a
     * Code, and with null on failure.
     */
    public final int kind;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public ContinuationResultListener(kotlinx.coroutines.CancellableContinuation continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(Object rawValue, Object extraData) {
        if (this.kind != 0) {
            Code value = (Code) rawValue;
            Void ignoredData = (Void) extraData;
            kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
            // The continuation is resumed only when f() returns true. Otherwise the callback
            // result is dropped.
            kotlinx.coroutines.CancellableContinuation resultListener = continuation.isActive() ? continuation : null;
            if (resultListener != null) {
                resultListener.resumeWith(ResultJvm.constructor_impl(value));
            }
            return;
        }
        Void ignoredValue = (Void) rawValue;
        Void ignoredData = (Void) extraData;
        kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
        kotlinx.coroutines.CancellableContinuation resultListener = continuation.isActive() ? continuation : null;
        if (resultListener != null) {
            Unit value = Unit.INSTANCE;
            // The Result is boxed inside the resume value. The coroutine always resumes normally
            // and the caller unwraps success or failure itself.
            resultListener.resumeWith(ResultJvm.constructor_impl(ResultJvm.box_impl(ResultJvm.constructor_impl(value))));
        }
    }

    @Override
    public void onError(String errorCode, String errorMsg, Object extraData) {
        if (this.kind != 0) {
            Void ignoredData = (Void) extraData;
            String message = UiHelpers.concatFour("awaitNodeCode failed: ", errorCode, " ", errorMsg);
            LoggerService logger = AppLogger.logger;
            if (logger != null) {
                logger.warn("LazadaMsgSession", message, null);
            }
            kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
            kotlinx.coroutines.CancellableContinuation arguments = continuation.isActive() ? continuation : null;
            if (arguments != null) {
                // Failure resumes with null instead of an exception, so callers must treat null as
                // no code.
                arguments.resumeWith(ResultJvm.constructor_impl(null));
            }
            return;
        }
        Void ignoredData = (Void) extraData;
        String output = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{errorCode, errorMsg}), ": ", "", "", -1, "...", null);
        if (kotlin.text.StringsKt.isBlank(output)) {
            output = "removeConversions failed";
        }
        String message = output;
        kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
        kotlinx.coroutines.CancellableContinuation arguments = continuation.isActive() ? continuation : null;
        if (arguments != null) {
            // The IllegalStateException travels inside a boxed Result value and is not thrown into
            // the continuation. The caller must check it.
            Result.Failure receiver = new Result.Failure(new IllegalStateException(message));
            Object failure = ResultJvm.constructor_impl(receiver);
            Object failureResult = ResultJvm.constructor_impl(ResultJvm.box_impl(failure));
            arguments.resumeWith(failureResult);
        }
    }
}
