package com.ralmelix.elbenix.impl.push.fcm;

import android.content.Context;
import app.compose.jvm.ResultJvm;
import kotlin.jvm.functions.Function2;

/**
 * The token sender FcmTokenRegistrar holds, under the compiled name of the reference to the
 * reporter's reportToken: hands (context, token) to {@link FcmTokenReporter#reportToken(FcmTokenReporter,
 * Context, String)} and returns its outcome as a boxed {@link kotlin.Result}, which the registrar
 * unboxes and checks.
 */
public final class FcmTokenRegistration$2 implements Function2<Object, Object, Object> {
    private final FcmTokenReporter reporter;

    public FcmTokenRegistration$2(FcmTokenReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public Object invoke(Object context, Object token) {
        return ResultJvm.box_impl(FcmTokenReporter.reportToken(reporter, (Context) context, (String) token));
    }
}
