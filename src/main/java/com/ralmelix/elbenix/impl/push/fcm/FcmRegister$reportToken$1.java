package com.ralmelix.elbenix.impl.push.fcm;

import org.android.agoo.control.NotifManager;

import kotlin.jvm.functions.Function0;

/**
 * The Kotlin lambda FcmTokenReporter.reportToken takes its NotifManager from: a new agoo
 * NotifManager on each call.
 */
public final class FcmRegister$reportToken$1 implements Function0 {
    public static final FcmRegister$reportToken$1 INSTANCE = new FcmRegister$reportToken$1();

    @Override
    public final Object invoke() {
        return new NotifManager();
    }
}
