/*
 * Holds every argument of a renderBanner call, so the banner can be drawn again later with
 * whatever Composer invoke receives. invoke calls renderBanner with the stored values and with
 * change flags from updateChangedFlags(1).
 */
package com.ebay.kr.main.domain.home.content.section.composable.banner;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;

public final class BannerContentLambda implements Function2 {

    public final androidx.compose.ui.Modifier.Companion modifier;

    public final int itemCount;

    public final boolean loop;

    public final boolean autoScroll;

    public final boolean showIndicator;

    public final long interval;

    /**
     * Stored as Object and cast back to List in invoke. The constructor only accepts a List here,
     * so that cast holds for every value set through it.
     */
    public final Object items;

    public final Function1 onItemClick;

    public final Function1 onPageChange;

    public final Function0 onRetry;

    public final boolean visible;

    public BannerContentLambda(androidx.compose.ui.Modifier.Companion modifier, int itemCount, boolean loop, boolean autoScroll, boolean showIndicator, long interval, List list, Function1 onItemClick, Function1 onPageChange, Function0 onRetry, boolean visible, int changed) {
        this.modifier = modifier;
        this.itemCount = itemCount;
        this.loop = loop;
        this.autoScroll = autoScroll;
        this.showIndicator = showIndicator;
        this.interval = interval;
        this.items = list;
        this.onItemClick = onItemClick;
        this.onPageChange = onPageChange;
        this.onRetry = onRetry;
        this.visible = visible;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Number number = (Number) p1;
        // p1 must be a Number or the cast throws ClassCastException. Its value does not reach
        // renderBanner.
        number.intValue();

        // The flags depend only on the constant 1, so each invocation passes renderBanner the same
        // flag value whatever p1 holds.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

        BannerComposeKt.renderBanner(this.modifier, this.itemCount, this.loop, this.autoScroll, this.showIndicator, this.interval, (List) this.items, this.onItemClick, this.onPageChange, this.onRetry, this.visible, composer, $changed);

        return Unit.INSTANCE;
    }
}
