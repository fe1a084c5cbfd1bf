/*
 * Collects Boolean values from a flow and adds one to the captured int state for each true value,
 * whatever the key. A false value leaves the count as it is, so emitting true, false, true onto a
 * state holding 3 leaves it at 5.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import androidx.compose.runtime.MutableIntState;
import com.ebay.kr.main.domain.home.content.section.composable.v2module.V2ModuleSectionKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class IntIncrementCollector implements FlowCollector {
    public final int key;
    public final MutableIntState state;

    public IntIncrementCollector(MutableIntState state, int key) {
        this.key = key;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        MutableIntState state = this.state;
        switch (this.key) {
            case 0:
                // The value is unboxed, so a null emission throws NullPointerException; emit never
                // suspends and returns Unit at once.
                if ((Boolean) value) {
                    state.setIntValue(state.getIntValue() + 1);
                }
                return unit;
            default:
                if ((Boolean) value) {
                    float contentPadding = V2ModuleSectionKt.contentPadding;
                    state.setIntValue(state.getIntValue() + 1);
                }
                return unit;
        }
    }
}
