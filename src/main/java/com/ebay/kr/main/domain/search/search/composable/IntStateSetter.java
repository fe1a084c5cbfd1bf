/*
 * Wraps a MutableIntState as a one-argument function that writes the Integer it receives into that
 * state and returns Unit.
 */
package com.ebay.kr.main.domain.search.search.composable;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class IntStateSetter implements Function1 {

    public final int variant;

    public final MutableIntState intState;

    public IntStateSetter(MutableIntState intState, int variant) {
        this.variant = variant;
        this.intState = intState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int variant = this.variant;
        // Unboxing makes a null argument throw NullPointerException and a non-Integer throw
        // ClassCastException; both switch branches then make the same write, so variant does not
        // change the outcome.
        int value = (Integer) argument;
        switch (variant) {
            case 0:
                intState.setIntValue(value);
                return Unit.INSTANCE;
            default:
                intState.setIntValue(value);
                return Unit.INSTANCE;
        }
    }
}
