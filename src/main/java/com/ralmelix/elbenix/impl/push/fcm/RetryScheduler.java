package com.ralmelix.elbenix.impl.push.fcm;

import kotlin.jvm.functions.Function2;

/**
 * The delayed run FcmTokenRegistrar schedules its retries with, (delayMillis, action): kind 0 is
 * {@link PushFunction}'s main-thread postDelayed of the action, which returns Unit.
 */
public final class RetryScheduler implements Function2<Object, Object, Object> {
    private final PushFunction function;

    public RetryScheduler(int kind) {
        this.function = new PushFunction(kind);
    }

    @Override
    public Object invoke(Object delayMillis, Object action) {
        return function.invoke(delayMillis, action);
    }
}
