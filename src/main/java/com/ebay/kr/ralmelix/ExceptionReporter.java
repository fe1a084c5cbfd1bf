/*
 * Log sink that forwards only logError throwables to Firebase Crashlytics; every other level
 * discards its message.
 */
package com.ebay.kr.ralmelix;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.TimeoutCancellationException;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import log.LogListener;

public final class ExceptionReporter implements LogListener {
    @Override
    public final void logDebug(String str) {
    }

    @Override
    public final void logError(Throwable throwable) {
        // Coroutine cancellations are normal control flow and are dropped, but
        // TimeoutCancellationException, a CancellationException subclass, is still reported.
        if ((throwable instanceof CancellationException) && !(throwable instanceof TimeoutCancellationException)) {
            return;
        }
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    @Override
    public final void logFatal(String str) {
    }

    @Override
    public final void logInfo(String str) {
    }

    @Override
    public final void logVerbose(String str) {
    }

    @Override
    public final void logWarn(String str) {
    }
}
