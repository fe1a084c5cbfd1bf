package com.ebay.kr.main.domain.home.content.section.composable.banner;

import functions.ComposableFunction2;
import functions.OneArgFunction;
import functions.Supplier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.g_2;
import androidx.compose.ui.m_2;

import java.util.List;

import kotlin.Unit;

/**
 * Holds every argument of one renderBanner call so it can be replayed later; each invoke only
 * supplies the composer.
 */
public final class BannerContentLambda implements ComposableFunction2 {

    public final m_2 modifier;

    public final int itemCount;

    public final boolean loop;

    public final boolean autoScroll;

    public final boolean showIndicator;

    public final long interval;

    public final Object items;

    public final OneArgFunction onItemClick;

    public final OneArgFunction onPageChange;

    public final Supplier onRetry;

    public final boolean visible;

    /**
     * The trailing changed argument is not stored; invoke always passes a flag derived from 1
     * instead.
     */
    public BannerContentLambda(m_2 modifier, int itemCount, boolean loop, boolean autoScroll, boolean showIndicator, long interval, List list, OneArgFunction onItemClick, OneArgFunction onPageChange, Supplier onRetry, boolean visible, int changed) {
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

    @Override // functions.ComposableFunction2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Number number = (Number) p1;
        // The second argument is only read as a number; its value is discarded.
        number.intValue();

        int $changed = g_2.Z(1);

        // items is kept as Object and cast back here, so anything other than a List throws
        // ClassCastException.
        BannerComposeKt.renderBanner(this.modifier, this.itemCount, this.loop, this.autoScroll, this.showIndicator, this.interval, (List) this.items, this.onItemClick, this.onPageChange, this.onRetry, this.visible, composer, $changed);

        return Unit.INSTANCE;
    }
}
