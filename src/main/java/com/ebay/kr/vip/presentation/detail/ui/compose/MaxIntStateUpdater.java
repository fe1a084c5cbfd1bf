package com.ebay.kr.vip.presentation.detail.ui.compose;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Z_2;

import kotlin.Unit;

/**
 * Keeps the largest height seen so far in maxHeight.
 */
public final class MaxIntStateUpdater implements Function1 {
    public final Z_2 maxHeight;
    public MaxIntStateUpdater(Z_2 maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    public final Object invoke(Object o) {
        q1.l size = (q1.l) o;
        // 하위 32비트가 높이
        final int height = (int) (size.a & 0xFFFFFFFFL);
        final Z_2 maxHeight = this.maxHeight;
        // The value only grows. A height of 120 followed by 80 keeps 120.
        if (height > maxHeight.getIntValue()) {
            // Masks the same low 32 bits again, so the stored value equals height.
            maxHeight.setIntValue((int) (0xFFFFFFFFL & size.a));
        }
        return Unit.INSTANCE;
    }
}
