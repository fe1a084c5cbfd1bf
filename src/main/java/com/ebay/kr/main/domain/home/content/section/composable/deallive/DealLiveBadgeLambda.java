/*
 * Holds one DealLiveBadge call's arguments so the Compose runtime can call it again with the same
 * values when the badge's scope is invalidated. invoke ignores its Integer argument and returns
 * Unit.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

/**
 * The restart block of DealLiveBadgeKt.DealLiveBadge: a recomposition of its scope draws the live
 * badge again with the same flags, label, lottie, colours and defaults.
 */
public final class DealLiveBadgeLambda implements Function2<Composer, Integer, Unit> {
    public final boolean showLottie;
    public final boolean large;
    public final String label;
    public final String lottieUrl;
    public final ImmutableList colors;
    public final int changed;
    /**
     * The defaults bit mask of that call, passed back unchanged so parameters that took their
     * default values the first time stay defaulted on the restart.
     */
    public final int defaults;

    public DealLiveBadgeLambda(boolean showLottie, boolean large, String label, String lottieUrl, ImmutableList colors,
            int changed, int defaults) {
        this.showLottie = showLottie;
        this.large = large;
        this.label = label;
        this.lottieUrl = lottieUrl;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed gets its lowest bit set before updateChangedFlags. defaults goes last, after the
        // Composer and the changed mask.
        DealLiveBadgeKt.DealLiveBadge(showLottie, large, label, lottieUrl, colors, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
