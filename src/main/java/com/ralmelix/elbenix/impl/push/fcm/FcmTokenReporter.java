package com.ralmelix.elbenix.impl.push.fcm;

import android.content.Context;



import kotlin.jvm.functions.Function0;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;
import kotlin.text.StringsKt;

import app.dispatch3.LoggerService;

import org.android.agoo.control.NotifManager;

import sdk.SdkLogging;

/**
 * Hands an FCM token over to the agoo {@link NotifManager}.
 */
public final class FcmTokenReporter {
    public static final FcmTokenReporter INSTANCE = new FcmTokenReporter();
    public static final FcmTokenRegistrar registration = new FcmTokenRegistrar();

    /** Shortens a push token for logging so the full credential is never written out. */
    static String redact(String token) {
        // A 20-character token logs as its first 8 characters plus "...". Tokens of 8 or fewer
        // characters log only as "***" so they are never shown whole.
        return token.length() <= 8 ? "***" : token.substring(0, 8) + "...";
    }

    /**
     * The token report under the form the push topic's token refresh calls it by (the IM push
     * events, DispatchingCallback): for the push app [appKey] names, which is the application's
     * own (the push configuration's key), so the report goes through the application's context.
     * The result is the boxed Result of {@link #reportToken(FcmTokenReporter, Context, String)}.
     */
    public static Result reportToken(String appKey, String token) {
        Context context = com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance();
        return (Result) ResultJvm.box_impl(reportToken(INSTANCE, context, token));
    }

    /**
     * Never throws. Failures, including a blank token, are logged and returned as a failed Result.
     * The reporter argument is not used.
     */
    public static Object reportToken(FcmTokenReporter reporter, Context context, String token) {
        Function0 notifManagerFactory = FcmRegister$reportToken$1.INSTANCE;
        Object result;
        try {
            // Checked first, so a blank token never reaches the SDK or the "started" log line.
            if (StringsKt.isBlank(token)) {
                throw new IllegalArgumentException("FCM token must not be blank");
            }
            String message = "stage=sdk_handoff result=started token=" + redact(token) + " serverConfirmed=false";
            LoggerService logger = SdkLogging.logger;
            if (logger != null) {
                logger.info("PushTokenReport", message);
            }
            NotifManager manager = (NotifManager) notifManagerFactory.invoke();
            // Uses the application context whatever kind of context was passed in.
            manager.init(context.getApplicationContext());
            manager.reportThirdPushToken(token, "gcm", false);
            result = ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        if (ResultJvm.exceptionOrNull_impl(result) != null) {
            // The token is checked again only to choose the log reason. No token text is logged
            // for a blank token.
            if (StringsKt.isBlank(token)) {
                LoggerService logger = SdkLogging.logger;
                if (logger != null) {
                    logger.error("PushTokenReport", "stage=sdk_handoff result=failure serverConfirmed=false reason=blank_token",
                            null);
                }
            } else {
                String message = ("stage=sdk_handoff result=failure token=" + redact(token) + " serverConfirmed=false reason=sdk_exception");
                LoggerService logger = SdkLogging.logger;
                if (logger != null) {
                    logger.error("PushTokenReport", message, null);
                }
            }
        }
        return result;
    }
}
