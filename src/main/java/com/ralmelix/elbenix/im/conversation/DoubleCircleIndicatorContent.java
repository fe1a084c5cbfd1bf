/*
 * Stores the arguments of one DoubleCircleIndicator call and runs that call again with whatever
 * Composer it is given, in the form of a Compose Function2 of Composer and an Integer.
 */
package com.ralmelix.elbenix.im.conversation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DoubleCircleIndicatorContent implements kotlin.jvm.functions.Function2 {
    public final int $$changed;

    public final long firstColor;

    public final boolean isActive;
    public final Modifier modifier;

    public final long secondColor;

    public DoubleCircleIndicatorContent(boolean isActive, long firstColor, long secondColor, Modifier modifier, int changed) {
        this.isActive = isActive;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The lowest bit is set in the stored changed flags before they pass through
        // updateChangedFlags.
        DoubleCircleRefreshIndicatorKt.DoubleCircleIndicator(this.isActive, this.firstColor, this.secondColor, this.modifier, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
