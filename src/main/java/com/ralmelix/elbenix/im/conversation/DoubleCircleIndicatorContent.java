package com.ralmelix.elbenix.im.conversation;

import androidx.compose.runtime.g_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.p_2;

public final class DoubleCircleIndicatorContent implements kotlin.jvm.functions.Function2 {
    public final int $$changed;

    public final long firstColor;

    public final boolean isActive;
    public final p_2 modifier;

    public final long secondColor;

    public DoubleCircleIndicatorContent(boolean isActive, long firstColor, long secondColor, p_2 modifier, int changed) {
        this.isActive = isActive;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 1 is always set in the flags passed on, whatever $$changed holds.
        DoubleCircleRefreshIndicatorKt.DoubleCircleIndicator(this.isActive, this.firstColor, this.secondColor, this.modifier, (j_2) obj, g_2.Z(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
