package com.ebay.kr.vip.presentation.detail.ui;

import androidx.compose.runtime.Composer;

import com.ralmelix.elbenix.im.common.ImSnackbarHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A restart block that keeps only the caller's changed flags. kind 7 (the only kind registered,
 * by ImSnackbarHost.SnackbarHostWithInsets) composes the chat screens' inset-aware snackbar host
 * again with those flags marked forced.
 */
public final class RestartLambda implements Function2 {
    public final int changed;
    public final int kind;

    public RestartLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        ImSnackbarHost.SnackbarHostWithInsets((Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
