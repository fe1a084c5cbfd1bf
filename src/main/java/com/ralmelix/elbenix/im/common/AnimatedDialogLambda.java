/*
 * Draws an action snackbar each time it is called as a three-argument composable lambda. The
 * modifier, the dismiss callback and an int are fixed when it is built. The message, a TextAlign
 * and a visibility flag are read from their MutableState holders on every call.
 */
package com.ralmelix.elbenix.im.common;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.style.TextAlign;

public final class AnimatedDialogLambda implements Function3 {
    public final int $changed;
    public final androidx.compose.ui.Modifier.Companion $modifier;
    public final Function0 $onDismiss;
    public final MutableState $messageState;
    public final MutableState $spacingState;
    public final MutableState $visibleState;

    public AnimatedDialogLambda(androidx.compose.ui.Modifier.Companion modifier, Function0 onDismiss, int changed, MutableState messageState,
            MutableState spacingState, MutableState visibleState) {
        this.$modifier = modifier;
        this.$onDismiss = onDismiss;
        this.$changed = changed;
        this.$messageState = messageState;
        this.$spacingState = spacingState;
        this.$visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object animatedScope, Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        String message = (String) this.$messageState.getValue();
        // The TextAlign held in spacingState is unwrapped to its int and passed as
        // ActionSnackbar's third argument.
        int alignment = ((TextAlign) this.$spacingState.getValue()).getValue();
        boolean visible = (Boolean) this.$visibleState.getValue();
        Function0 onDismiss = this.$onDismiss;
        int changed = this.$changed;
        // The action text and its click handler are passed as null, and both trailing flag
        // arguments as 0.
        SnackbarComposables.ActionSnackbar(message, this.$modifier, alignment, visible, null, null, onDismiss, changed,
                composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
