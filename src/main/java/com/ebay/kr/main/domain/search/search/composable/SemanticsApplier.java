package com.ebay.kr.main.domain.search.search.composable;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Instances are built with a variant, but both variant values take the same path. The receiver
 * must be a SemanticsPropertyReceiver or the cast throws ClassCastException.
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
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        switch (variant) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, text);
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, text);
                return Unit.INSTANCE;
        }
    }
}
