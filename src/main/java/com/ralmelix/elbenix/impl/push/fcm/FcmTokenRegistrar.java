/*
 * Fetches an FCM token and passes it to the SDK through a sender bound to FcmTokenReporter. Each
 * failed try schedules another through the RetryScheduler after ten seconds, passing the current
 * attempt number to the retry callback. Once the attempt reaches maxAttempts, it stops and logs.
 * The inProgress flag is cleared on success, on exhaustion and when scheduling throws, and is
 * never set to true in this class.
 */
package com.ralmelix.elbenix.impl.push.fcm;

import android.content.Context;


import com.ebay.kr.gmarket.feature.vip.composable.AccsBindUserCallback;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;
import kotlin.text.StringsKt;

import app.dispatch3.LoggerService;

import sdk.SdkLogging;

/**
 * Fetches the FCM token and hands it to the SDK, retrying after a delay until
 * {@link #maxAttempts} attempts have been made.
 */
public final class FcmTokenRegistrar {
    public final RetryScheduler scheduler;
    public final Function2 tokenSender;
    public final int maxAttempts;
    public final long retryDelayMs;
    public final AtomicBoolean inProgress;

    public FcmTokenRegistrar() {
        RetryScheduler retryScheduler = new RetryScheduler(0);
        FcmTokenRegistration$2 sender = new FcmTokenRegistration$2(FcmTokenReporter.INSTANCE);
        scheduler = retryScheduler;
        tokenSender = sender;
        maxAttempts = 10;
        retryDelayMs = 10000L;
        inProgress = new AtomicBoolean(false);
    }

    /**
     * Both the fetch and the send are wrapped as Results, so an exception in either counts as a
     * failed attempt instead of escaping.
     */
    public final void attemptRegistration(Context context, Function0 fetchToken, int attempt) {
        Object fetched;
        try {
            fetched = ResultJvm.constructor_impl(fetchToken.invoke());
        } catch (Throwable e) {
            fetched = kotlin.ResultKt.createFailure(e);
        }
        String token = (String) (ResultJvm.isFailure_impl(fetched) ? null : fetched);
        // A blank token counts as missing and goes straight to the retry path without calling the
        // sender.
        if (token == null || StringsKt.isBlank(token)) {
            token = null;
        }
        Unit unit = Unit.INSTANCE;
        if (token != null) {
            Object sent;
            try {
                // The sender returns a boxed Result. Unboxing it and calling throwOnFailure
                // rethrows a failure, so the catch records it.
                kotlin.ResultKt.throwOnFailure(ResultJvm.unbox_impl(tokenSender.invoke(context, token)));
                sent = ResultJvm.constructor_impl(unit);
            } catch (Throwable e) {
                sent = kotlin.ResultKt.createFailure(e);
            }
            if (ResultJvm.isSuccess_impl(sent)) {
                this.inProgress.set(false);
                // The log shows only the first eight characters of the token via redact.
                // serverConfirmed=false because only the hand-off to the SDK succeeded.
                String message = new StringBuilder("stage=sdk_handoff result=success attempt=").append(attempt).append(" token=").append(FcmTokenReporter.redact(token)).append(" serverConfirmed=false").toString();
                LoggerService logger = SdkLogging.logger;
                if (logger != null) {
                    logger.info("PushTokenReport", message);
                }
                return;
            }
        }
        // With maxAttempts at 10, an attempt of 10 or more stops retrying and logs an error. A
        // lower attempt schedules another try after retryDelayMs.
        if (attempt >= maxAttempts) {
            this.inProgress.set(false);
            String message = "FCM token registration exhausted after attempt=" + attempt;
            LoggerService logger = SdkLogging.logger;
            if (logger != null) {
                logger.error("FcmRegister", message, null);
            }
        } else {
            Object scheduled;
            try {
                scheduler.invoke(retryDelayMs, new AccsBindUserCallback(this, context, fetchToken, attempt, 2));
                scheduled = ResultJvm.constructor_impl(unit);
            } catch (Throwable e) {
                scheduled = kotlin.ResultKt.createFailure(e);
            }
            // Only a throwing scheduler ends the chain early. Otherwise inProgress stays unchanged
            // while the retry is pending.
            if (ResultJvm.exceptionOrNull_impl(scheduled) != null) {
                this.inProgress.set(false);
                String message = "FCM token retry scheduling failed at attempt=" + attempt;
                LoggerService logger = SdkLogging.logger;
                if (logger != null) {
                    logger.error("FcmRegister", message, null);
                }
            }
        }
    }
}
