/*
 * Holds the arguments of one renderBannerList call. When invoked with a Composer, it calls
 * renderBannerList again with those same values, so a recomposition restarts from the captured
 * arguments. New arguments reach the carousel only when its parent composes again.
 */
package com.ebay.kr.main.domain.home.content.section.composable.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.home.model2.BannerThumbnailData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the home banner list carousel (BannerComposeKt.renderBannerList): draws the
 * carousel again with the same data, indicator flag, interval and callbacks. The tree builds it
 * with kind 0 only.
 */
public final class BannerListScopeLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Typed as Modifier.Companion, so it can hold only the empty Modifier object or null. A
     * chained modifier can't pass through this block.
     */
    public final Modifier.Companion modifier;
    public final BannerThumbnailData data;
    public final boolean showIndicator;
    public final long intervalMillis;
    public final Function1 onItemClick;
    public final Function1 onPageChange;
    public final int changed;
    public final int kind;

    public BannerListScopeLambda(Modifier.Companion modifier, BannerThumbnailData data, boolean showIndicator, long intervalMillis,
            Function1 onItemClick, Function1 onPageChange, int changed, int kind) {
        this.modifier = modifier;
        this.data = data;
        this.showIndicator = showIndicator;
        this.intervalMillis = intervalMillis;
        this.onItemClick = onItemClick;
        this.onPageChange = onPageChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Sets bit 0 of the captured changed mask before passing it through updateChangedFlags.
        // The Integer argument of invoke is never read.
        BannerComposeKt.renderBannerList(modifier, data, showIndicator, intervalMillis, onItemClick, onPageChange, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
