/*
 * Wraps a call to the Badge composable as a Function2 of composer and changed value, so Compose
 * can rerun it with the same captured scale, modifier, count, size, radius and colors.
 */
package com.ebay.kr.gmarket.feature.vip.composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeLambda implements Function2 {
    public final float scale;
    public final androidx.compose.ui.Modifier modifier;
    public final int count;
    public final float width;
    public final float height;
    public final float radius;
    public final long color;
    public final long backgroundColor;

    public BadgeLambda(float scale, androidx.compose.ui.Modifier modifier, int count, float width, float height, float radius, long color, long backgroundColor, int changed) {
        this.scale = scale;
        this.modifier = modifier;
        this.count = count;
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.color = color;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags come from 1, Compose's forced-update bit, and the caller's changed value is not
        // used; the Integer cast and getClass() before it throw if changedArg is null or not an
        // Integer.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        long color = this.color;
        long backgroundColor = this.backgroundColor;
        VipDetailComposableKt.Badge(scale, modifier, this.count, width, height, radius, color, backgroundColor, composer, flags);
        return Unit.INSTANCE;
    }
}
