/*
 * Records the greatest height seen across successive IntSize values in a shared MutableIntState;
 * width is ignored and the stored value only grows.
 */
package com.ebay.kr.vip.presentation.detail.ui.compose;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;

public final class MaxIntStateUpdater implements Function1 {
    public final MutableIntState maxHeight;
    public MaxIntStateUpdater(MutableIntState maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    public final Object invoke(Object o) {
        IntSize size = (IntSize) o;
        // 하위 32비트가 높이
        final int height = (int) (size.getPackedValue() & 0xFFFFFFFFL);
        final MutableIntState maxHeight = this.maxHeight;
        // Only a taller size writes. Starting from 0 with heights 120, 80 and 150, the state
        // becomes 120, stays at 120, then becomes 150.
        if (height > maxHeight.getIntValue()) {
            maxHeight.setIntValue((int) (0xFFFFFFFFL & size.getPackedValue()));
        }
        return Unit.INSTANCE;
    }
}
