/*
 * Keeps the arguments of one CardHorizontalPager call so that Compose can run the call again when
 * its scope restarts. invoke passes the stored pager state, scroll flag, page content and modifier
 * back, together with the composer it is given, and returns Unit as Function2 requires.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of the card pager (merged, picked by kind): kind 4 calls
 * CardPagerLayouts.CardHorizontalPager again with the arguments it was built with.
 */
public final class VipRecomposeBlocks implements Function2 {
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final boolean userScrollEnabled;
    public final androidx.compose.runtime.internal.ComposableLambda pageContent;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * These are the changed flags of the original call. They are reused on every restart.
     */
    public final int changed;
    public final int kind;

    public VipRecomposeBlocks(androidx.compose.foundation.pager.PagerState pagerState, boolean userScrollEnabled,
            androidx.compose.runtime.internal.ComposableLambda pageContent, androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.pagerState = pagerState;
        this.userScrollEnabled = userScrollEnabled;
        this.pageContent = pageContent;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // changedArg is not read. The flags come from the stored changed value with its low bit
        // set, which Compose reads as a forced recomposition.
        com.ralmelix.elbenix.im.message.detail.bubble.CardPagerLayouts.CardHorizontalPager(pagerState, userScrollEnabled, pageContent, modifier,
                (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
