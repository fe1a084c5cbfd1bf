package com.ralmelix.elbenix.im.message.detail;

import android.content.Intent;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Launches a page's intent through the screen's activity result launcher (a launch for a result). */
public final class IntentLaunchCallback implements Function1<Intent, Unit> {
    public final ManagedActivityResultLauncher launcher;

    public IntentLaunchCallback(ManagedActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Intent intent) {
        launcher.launch(intent);
        return Unit.INSTANCE;
    }
}
