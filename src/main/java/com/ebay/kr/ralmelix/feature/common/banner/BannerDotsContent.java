/*
 * Restarts DotIndicator with the values it held after its defaults block. DotIndicator registers
 * it as its restart scope, and Compose calls it to recompose just the dots.
 */
package com.ebay.kr.ralmelix.feature.common.banner;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class BannerDotsContent implements Function2 {
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final androidx.compose.ui.Modifier modifier;
    public final int pageCount;
    public final long selectedColor;
    public final long unselectedColor;
    public final float dotWidth;
    public final float selectedDotWidth;
    public final float spacing;

    /**
     * The trailing changed argument is accepted but not stored.
     */
    public BannerDotsContent(androidx.compose.foundation.pager.PagerState pagerState, androidx.compose.ui.Modifier modifier, int pageCount,
            long selectedColor, long unselectedColor, float dotWidth, float selectedDotWidth, float spacing, int changed) {
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.pageCount = pageCount;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.dotWidth = dotWidth;
        this.selectedDotWidth = selectedDotWidth;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Passing 1 through updateChangedFlags sets the force bit, so the restarted DotIndicator
        // runs its body instead of skipping.
        int flagBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        androidx.compose.foundation.pager.PagerState pagerState = this.pagerState;
        float selectedDotWidth = this.selectedDotWidth;
        float spacing = this.spacing;
        BannerComposables.DotIndicator(pagerState, modifier, this.pageCount, selectedColor, unselectedColor, dotWidth, selectedDotWidth, spacing, composer, flagBits);
        return Unit.INSTANCE;
    }
}
