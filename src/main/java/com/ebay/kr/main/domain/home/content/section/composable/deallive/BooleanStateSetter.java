/*
 * Writes into a captured MutableState each time it is invoked, choosing how by key. Keys 0 and 1
 * store the Boolean argument as given, and any other key stores TRUE whatever the argument holds.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BooleanStateSetter implements Function1 {
    public final int key;
    public final MutableState state;

    public BooleanStateSetter(MutableState state, int key) {
        this.key = key;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.key) {
            case 0: {
                Boolean value = (Boolean) o;
                // Unboxing makes a null argument fail with NullPointerException before the state
                // is touched.
                value.booleanValue();
                state.setValue(value);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean value = (Boolean) o;
                value.booleanValue();
                state.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                // The cast requires an AsyncImagePainter Success state, so any other argument
                // throws ClassCastException and the state keeps its old value.
                coil3.compose.AsyncImagePainter.State.Success imageState = (coil3.compose.AsyncImagePainter.State.Success) o;
                Boolean value = Boolean.TRUE;
                state.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
