/*
 * Callback that writes each Boolean it receives into one MutableState; both branches of the kind
 * switch make the same store, so kind has no effect.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterLambda implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetterLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.kind;
        ((Boolean) value).getClass();
        switch (mode) {
            case 0:
                this.state.setValue((Boolean) value);
                return Unit.INSTANCE;
            default:
                this.state.setValue((Boolean) value);
                return Unit.INSTANCE;
        }
    }
}
