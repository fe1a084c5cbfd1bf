/*
 * Restarts BannerLabel with its stored index and the force bit set, so the label is recomposed on
 * its own.
 */
package com.ebay.kr.ralmelix.feature.common.banner;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class BannerLabelContent implements Function2 {
    public final int index;

    public BannerLabelContent(int index, int changed) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int flagBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BannerComposables.BannerLabel(this.index, composer, flagBits);
        return Unit.INSTANCE;
    }
}
