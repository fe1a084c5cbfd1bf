/*
 * Draws the pager page at a given index. The index is wrapped onto items with a modulo, so page
 * indices of realCount and above map back onto real elements before renderItemCard draws them.
 */
package com.ebay.kr.main.domain.home.content.section.composable.banner;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

import app.home.model2.BannerA4ItemViewData;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class BannerPagerItemLambda implements Function4 {

    /**
     * The number of real elements. It must not be zero, because invoke takes the remainder by it
     * and a zero would throw ArithmeticException.
     */
    public final int realCount;

    public final ImmutableList items;

    public final Function1 onClick;

    public BannerPagerItemLambda(int realCount, Function1 onClick, ImmutableList items) {
        this.realCount = realCount;
        this.items = items;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        PagerScope pagerScope = (PagerScope) p0;
        int index = ((Number) p1).intValue();
        Composer $composer = (Composer) p2;
        ((Number) p3).intValue();

        // With realCount 4, page 9 maps to element 1 and page 4 maps back to element 0.
        int actualIndex = index % realCount;

        BannerA4ItemViewData item = (BannerA4ItemViewData) items.get(actualIndex);

        // The card receives the wrapped index, not the page index, and change flags of 0.
        BannerComposeKt.renderItemCard(androidx.compose.ui.Modifier.Companion, actualIndex, item, onClick, $composer, 0);

        return Unit.INSTANCE;
    }
}
