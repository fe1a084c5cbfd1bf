package com.ebay.kr.main.domain.search.search.composable;

import androidx.compose.ui.semantics.B_2;
import androidx.compose.ui.semantics.z_2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Instances are built with a variant, but both variant values take the same path. The receiver
 * must be a B_2 or the cast throws ClassCastException.
 */
public final class SemanticsApplier implements Function1 {

    public final int variant;

    public final String text;

    public SemanticsApplier(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        int variant = this.variant;
        B_2 semantics = (B_2) receiver;
        switch (variant) {
            case 0:
                z_2.d(semantics, text);
                return Unit.INSTANCE;
            default:
                z_2.d(semantics, text);
                return Unit.INSTANCE;
        }
    }
}
