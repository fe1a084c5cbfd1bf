package com.ebay.kr.main.domain.home.content.section.composable.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of BannerComposeKt.renderPageCounter: a recomposition of its scope draws the
 * banner's page counter again with the same modifier, page and page count.
 */
public final class PageCounterRestartLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final int currentPage;
    public final int pageCount;
    public final int changed;

    public PageCounterRestartLambda(Modifier modifier, int currentPage, int pageCount, int changed) {
        this.modifier = modifier;
        this.currentPage = currentPage;
        this.pageCount = pageCount;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        BannerComposeKt.renderPageCounter(modifier, currentPage, pageCount, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
