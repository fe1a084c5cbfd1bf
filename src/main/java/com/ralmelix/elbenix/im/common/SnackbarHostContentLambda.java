/*
 * Keeps the arguments of one SnackbarLayout call, fixed at construction, and each time Compose
 * invokes it with a Composer it calls SnackbarLayout again with exactly those arguments, then
 * returns Unit.
 */
package com.ralmelix.elbenix.im.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of SnackbarComposables.SnackbarLayout: composes the same snackbar host again
 * (visibility, message, expiry callback, modifier, spacing, duration and enter transition) with
 * the caller's changed flags marked forced.
 */
public final class SnackbarHostContentLambda implements Function2 {
    public final boolean visible;
    public final String message;
    public final Function0 onMessageExpired;
    public final Modifier modifier;
    public final int spacing;
    public final long shape;
    public final int transitionEnter;
    /**
     * The changed flags of the first call; invoke ORs in 1 before updateChangedFlags, so 6 becomes
     * 7.
     */
    public final int changed;

    /**
     * All fields are final, so every restart replays the same values; different snackbar arguments
     * need a new instance.
     */
    public SnackbarHostContentLambda(boolean visible, String message, Function0 onMessageExpired, Modifier modifier,
            int spacing, long shape, int transitionEnter, int changed) {
        this.visible = visible;
        this.message = message;
        this.onMessageExpired = onMessageExpired;
        this.modifier = modifier;
        this.spacing = spacing;
        this.shape = shape;
        this.transitionEnter = transitionEnter;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        // The fields go to SnackbarLayout in the order the constructor received them.
        SnackbarComposables.SnackbarLayout(this.visible, this.message, this.onMessageExpired, this.modifier, this.spacing,
                this.shape, this.transitionEnter, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
