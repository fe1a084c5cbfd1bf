/*
 * A one-step coroutine body. create copies the captured callback, pager state and page count into
 * a fresh instance for each launch. invoke builds that instance and runs it at once. invokeSuspend
 * reports once and returns without ever suspending.
 */
package com.ebay.kr.ralmelix.feature.common.banner;

import androidx.compose.foundation.pager.PagerState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * BannerComposables.BannerPager's page LaunchedEffect, keyed on the current page: it reports the
 * banner on screen to the page change callback (reportVisiblePage).
 */
final class BannerPagerKt$BannerPager$1$1$1 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final Function1 onPageChange;
    public final PagerState pagerState;
    /**
     * Passed unchanged to reportVisiblePage together with the pager state.
     */
    public final int size;

    public BannerPagerKt$BannerPager$1$1$1(Function1 onPageChange, PagerState pagerState, int size,
            Continuation<? super BannerPagerKt$BannerPager$1$1$1> completion) {
        super(2, (Continuation) completion);
        this.onPageChange = onPageChange;
        this.pagerState = pagerState;
        this.size = size;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new BannerPagerKt$BannerPager$1$1$1(this.onPageChange, this.pagerState, this.size, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((BannerPagerKt$BannerPager$1$1$1) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The label never leaves 0 because nothing here suspends, so any other value means the
        // body was resumed without being started.
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Rethrows a failure that the resume value carries before any work is done.
        ResultKt.throwOnFailure(result);
        BannerPagerVisibleReporterKt.reportVisiblePage(this.onPageChange, this.pagerState, this.size);
        return Unit.INSTANCE;
    }
}
