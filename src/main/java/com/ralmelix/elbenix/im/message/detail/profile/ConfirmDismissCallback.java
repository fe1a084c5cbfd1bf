package com.ralmelix.elbenix.im.message.detail.profile;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * The confirm button of the profile screen's two dialogs: closes the dialog (its visible state
 * becomes false) and then runs the confirmed action. kind 0 is the block dialog, whose action is
 * onToggle (a Function1) called with true, the block the toggle asked for; kind 1 is the leave
 * dialog, whose action is a Function0.
 */
public final class ConfirmDismissCallback implements kotlin.jvm.functions.Function0 {
    public final Object action;
    public final MutableState visibleState;
    public final int kind;

    public ConfirmDismissCallback(Object action, MutableState visibleState, int kind) {
        this.action = action;
        this.visibleState = visibleState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.visibleState.setValue(Boolean.FALSE);
        if (this.kind == 0) {
            ((kotlin.jvm.functions.Function1) this.action).invoke(Boolean.TRUE);
        } else {
            ((kotlin.jvm.functions.Function0) this.action).invoke();
        }
        return Unit.INSTANCE;
    }
}
