package com.ebay.kr.vip.presentation.detail.ui.compose;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.g_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.m_2;

import kotlin.Unit;

/**
 * Re-invokes FreeShippingGauge with the captured amounts and modifier.
 */
public final class FreeShippingGaugeContent implements Function2 {
    public final long beforeAmount;
    public final long totalAmount;
    public final long freeShippingPrice;
    public final m_2 modifier;

    /**
     * The changed argument is accepted but not stored.
     */
    public FreeShippingGaugeContent(long beforeAmount, long totalAmount, long freeShippingPrice, m_2 modifier, int changed) {
        this.beforeAmount = beforeAmount;
        this.totalAmount = totalAmount;
        this.freeShippingPrice = freeShippingPrice;
        this.modifier = modifier;
    }
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        final j_2 composer = (j_2) composerObject;
        ((Integer) changedObject).intValue();
        int changed = g_2.Z(1);
        m_2 modifier = this.modifier;
        SelectiFreeShippingComposables.FreeShippingGauge(beforeAmount, totalAmount, freeShippingPrice, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
