package com.ebay.kr.main.domain.home.content.section.composable.thumbnail;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import coil3.compose.AsyncImagePainter.State;

import kotlin.Unit;

/**
 * kind selects the branch in invoke and decides what target must be: 0 needs a MutableState, 1 a MutableFloatState, and
 * any other value a Context.
 */
public final class ThumbnailCallbackFunction implements Function1 {
    public final Object target;
    public final int kind;

    public ThumbnailCallbackFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                // Only an Error state sets the flag to true. No branch here ever sets it back to
                // false.
                if (((State) arg) instanceof coil3.compose.AsyncImagePainter.State.Error) {
                    ((MutableState) target).setValue(true);
                }
                return Unit.INSTANCE;
            case 1:
                // x offset: the rounded pixels of the fraction times 30dp; y offset 0
                return app.compose.jvm.IntOffsetJvm.box(app.compose.jvm.DpJvm.roundToPx((androidx.compose.ui.unit.Density) arg, ((MutableFloatState) target).getFloatValue() * 30), 0);
            default:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) arg, ((Context) target).getString(2131886155));
                return Unit.INSTANCE;
        }
    }
}
