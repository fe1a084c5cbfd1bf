package com.ebay.kr.main.domain.search.search.composable;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.B_2;
import androidx.compose.ui.layout.LayoutCoordinates;
import density.PackedIntSize;

import kotlin.jvm.functions.Function1;

import geometry.Bounds;

import kotlin.Unit;

/**
 * variant decides both the type of the argument and the type target must have. 0 needs a
 * MutableState, 1 a Function1, and any other value an AdapterStateCollector.
 */
public final class StateUpdateLambda implements Function1 {

    public final int variant;

    public final Object target;

    public StateUpdateLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (variant) {
            case 0: {
                Bounds bounds = B_2.g((LayoutCoordinates) argument, true);
                ((MutableState) target).setValue(bounds);
                return Unit.INSTANCE;
            }
            case 1: {
                // Upper 32 bits of the packed size hold the width.
                Integer width = (int) (((PackedIntSize) argument).packedValue >> 32);
                ((Function1) target).invoke(width);
                return Unit.INSTANCE;
            }
            default:
                // The item's label is applied as semantics text.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) argument, ((AdapterStateCollector) target).label);
                return Unit.INSTANCE;
        }
    }
}
