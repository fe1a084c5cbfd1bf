package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * CardPagerLayouts.CardHorizontalPager's page content: the pager hands each page index to the
 * card's page lambda (page, composer, changed), with the index's change bits (slot 1 of the pager
 * lambda, bits 3 to 5) moved down to slot 0.
 */
public final class PagerPageContent implements Function4<Object, Integer, Composer, Integer, Unit> {
    public final ComposableLambda pageContent;

    public PagerPageContent(ComposableLambda pageContent) {
        this.pageContent = pageContent;
    }

    @Override
    public Unit invoke(Object pagerScope, Integer page, Composer composer, Integer changed) {
        pageContent.invoke(page, composer, Integer.valueOf(changed >> 3 & 14));
        return Unit.INSTANCE;
    }
}
