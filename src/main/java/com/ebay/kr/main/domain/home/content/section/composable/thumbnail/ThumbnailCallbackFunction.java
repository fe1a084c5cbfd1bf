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
                // Only a g_2 argument sets the flag to true. No branch here ever sets it back to
                // false.
                if (((State) arg) instanceof coil3.compose.AsyncImagePainter.State.Error) {
                    ((MutableState) target).setValue(true);
                }
                return Unit.INSTANCE;
            case 1:
                // rounded pixel value in the high 32 bits, 0 in the low 32 bits
                return new q1.j_2((long) ((androidx.compose.ui.unit.Density) arg).m0(((MutableFloatState) target).getFloatValue() * 30) << 32 | 0 & 0xffffffffL);
            default:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) arg, ((Context) target).getString(2131886155));
                return Unit.INSTANCE;
        }
    }
}
