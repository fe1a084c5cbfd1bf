/*
 * Holds the arguments of one FreeShippingGauge call so the Compose runtime can run that composable
 * again when its restart scope is invalidated. invoke receives the composer and a changed-flags
 * value, then re-enters the gauge with the stored amounts and modifier.
 */
package com.ebay.kr.vip.presentation.detail.ui.compose;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class FreeShippingGaugeContent implements Function2 {
    public final long beforeAmount;
    public final long totalAmount;
    public final long freeShippingPrice;
    public final androidx.compose.ui.Modifier.Companion modifier;

    public FreeShippingGaugeContent(long beforeAmount, long totalAmount, long freeShippingPrice, androidx.compose.ui.Modifier.Companion modifier, int changed) {
        this.beforeAmount = beforeAmount;
        this.totalAmount = totalAmount;
        this.freeShippingPrice = freeShippingPrice;
        this.modifier = modifier;
    }
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        final Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The flags passed on are built from the constant 1 rather than taken from the second
        // argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        SelectiFreeShippingComposables.FreeShippingGauge(beforeAmount, totalAmount, freeShippingPrice, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
