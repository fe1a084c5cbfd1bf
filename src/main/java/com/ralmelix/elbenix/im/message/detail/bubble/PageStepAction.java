/*
 * Moves a card pager one page back (variant 0) or one page forward (any other variant). Under
 * SnapAfterReleaseFlexibleHeight it computes the new index and only reports it through
 * onPageChange. Otherwise it launches a coroutine in scope that is given pagerState and
 * currentPage. In that case invoke returns at once, without waiting for the coroutine.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class PageStepAction implements Function0 {

    public final CardPagerBehavior behavior;
    public final Function1 onPageChange;
    public final int currentPage;
    public final CoroutineScope scope;
    public final androidx.compose.foundation.pager.PagerState pagerState;
    /**
     * Selects the direction: 0 steps back, and every other value steps forward.
     */
    public final int variant;

    public PageStepAction(CardPagerBehavior cardPagerBehavior, Function1 function1, int i, CoroutineScope coroutineScope, androidx.compose.foundation.pager.PagerState pagerState, int i2) {
        this.variant = i2;
        this.behavior = cardPagerBehavior;
        this.onPageChange = function1;
        this.currentPage = i;
        this.scope = coroutineScope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                if (this.behavior == CardPagerBehavior.SnapAfterReleaseFlexibleHeight) {
                    // The index is passed on as computed, for example currentPage 3 reports 2.
                    int i = this.currentPage - 1;
                    this.onPageChange.invoke(Integer.valueOf(i));
                    return Unit.INSTANCE;
                }
                // Launched with an empty context and default start; the page change itself happens
                // inside the coroutine.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CardChevronButtonKt$CardActionPager$4$1$1$1(this.pagerState, this.currentPage, null));
                return Unit.INSTANCE;
            default:
                if (this.behavior == CardPagerBehavior.SnapAfterReleaseFlexibleHeight) {
                    // For example, currentPage 3 reports 4 here.
                    int i2 = this.currentPage + 1;
                    this.onPageChange.invoke(Integer.valueOf(i2));
                    return Unit.INSTANCE;
                }
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CardChevronButtonKt$CardActionPager$4$2$1$1(this.pagerState, this.currentPage, null));
                return Unit.INSTANCE;
        }
    }
}
