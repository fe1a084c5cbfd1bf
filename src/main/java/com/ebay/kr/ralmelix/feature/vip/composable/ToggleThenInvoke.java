/*
 * Updates a Boolean MutableState and then runs a callback: kind 0 flips the stored value and any
 * other kind sets it to false. Because the state is written before the call, the callback already
 * sees the new value.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ToggleThenInvoke implements Function0 {
    public final Function0 source;
    public final MutableState callback;
    public final int kind;

    public ToggleThenInvoke(Function0 supplier, MutableState mutableState, int kind) {
        this.kind = kind;
        this.source = supplier;
        this.callback = mutableState;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.callback;
                // The state must hold a non-null Boolean, or this throws before the callback runs;
                // for example, true becomes false and false becomes true.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                this.source.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.setValue(Boolean.FALSE);
                this.source.invoke();
                return Unit.INSTANCE;
        }
    }
}
