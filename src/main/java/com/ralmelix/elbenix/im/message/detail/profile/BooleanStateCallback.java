/*
 * Function1 that receives a Boolean. For true it sets the shared MutableState to true and does not
 * call onResult. For false it passes false to onResult and leaves the state unchanged.
 */
package com.ralmelix.elbenix.im.message.detail.profile;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** true 이면 표시 상태를 켜고, false 이면 콜백에 false 를 전달한다. */
public final class BooleanStateCallback implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 onResult;
    public final MutableState visibleState;

    public BooleanStateCallback(kotlin.jvm.functions.Function1 onResult, MutableState visibleState) {
        this.onResult = onResult;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casting and unboxing throw ClassCastException for a non-Boolean argument and
        // NullPointerException for null.
        if (((Boolean) obj).booleanValue()) {
            Boolean r1 = Boolean.TRUE;
            this.visibleState.setValue(r1);
            return Unit.INSTANCE;
        }
        Boolean r1 = Boolean.FALSE;
        this.onResult.invoke(r1);
        return Unit.INSTANCE;
    }
}
