package com.ralmelix.elbenix.im.message.detail.profile;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** 표시 상태를 false 로 되돌린 뒤 콜백을 호출한다. 종류 0 은 콜백에 true 를 전달한다. */
public final class ResetAndInvokeCallback implements kotlin.jvm.functions.Function0 {
    public final MutableState visibleState;
    /**
     * Typed loosely. invoke casts it to kotlin.jvm.functions.Function1 for kind 0 and to kotlin.jvm.functions.Function0 otherwise, so a mismatched
     * pairing throws ClassCastException.
     */
    public final kotlin.Function callback;
    public final int callbackKind;

    public ResetAndInvokeCallback(kotlin.Function callback, MutableState visibleState, int callbackKind) {
        this.callbackKind = callbackKind;
        this.callback = callback;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (callbackKind) {
            case 0: {
                // The state is cleared before the callback runs, in both branches.
                visibleState.setValue(Boolean.FALSE);
                Boolean r1 = Boolean.TRUE;
                ((kotlin.jvm.functions.Function1) this.callback).invoke(r1);
                return Unit.INSTANCE;
            }
            default: {
                visibleState.setValue(Boolean.FALSE);
                ((kotlin.jvm.functions.Function0) this.callback).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
