package com.ralmelix.elbenix.compat.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable body (the Composer and the changed flags) over a state that holds composable content.
 * Kind 1 draws the content the state holds now (a composable taking the Composer and the changed
 * flags), or nothing while it holds none: the overlay entry that SwitchingCallback kind 17 adds to a
 * screen's overlay host. Reading the state inside the body makes the entry recompose when it changes.
 */
public final class StateContent implements Function2<Composer, Integer, Unit> {
    public final MutableState<Object> state;
    public final int kind;

    public StateContent(MutableState<Object> state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Unit invoke(Composer composer, Integer changed) {
        Object content = this.state.getValue();
        if (content instanceof Function2) {
            ((Function2<Composer, Integer, Object>) content).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
