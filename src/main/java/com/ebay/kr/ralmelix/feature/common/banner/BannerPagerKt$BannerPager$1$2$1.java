/*
 * A two-state coroutine body around startAutoScroll. Label 0 starts the call, and label 1 is where
 * the body resumes once a suspended call finishes. create copies the banner data, page count,
 * lifecycle owner and pager state into a fresh instance for each launch, and invoke runs it at
 * once.
 */
package com.ebay.kr.ralmelix.feature.common.banner;

import androidx.compose.foundation.pager.PagerState;
import androidx.lifecycle.LifecycleOwner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * BannerComposables.BannerPager's auto-scroll LaunchedEffect, keyed on the pager state and the
 * auto-scroll settings: startAutoScroll, which scrolls the pager while the lifecycle is resumed.
 */
final class BannerPagerKt$BannerPager$1$2$1 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final BannerPagerData data;
    public final int size;
    public final LifecycleOwner lifecycleOwner;
    public final PagerState pagerState;

    public BannerPagerKt$BannerPager$1$2$1(BannerPagerData data, int size, LifecycleOwner lifecycleOwner, PagerState pagerState,
            Continuation<? super BannerPagerKt$BannerPager$1$2$1> completion) {
        super(2, (Continuation) completion);
        this.data = data;
        this.size = size;
        this.lifecycleOwner = lifecycleOwner;
        this.pagerState = pagerState;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new BannerPagerKt$BannerPager$1$2$1(this.data, this.size, this.lifecycleOwner, this.pagerState,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((BannerPagerKt$BannerPager$1$2$1) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if startAutoScroll suspends and later resumes this
                // continuation, invokeSuspend lands in case 1 instead of starting the scroll
                // again.
                this.label = 1;
                if (BannerPagerStartAutoScrollKt.startAutoScroll(this.data, this.size, this.lifecycleOwner, this.pagerState, this) == suspended) {
                    // Returning the suspended marker tells the caller to wait, and the outcome
                    // arrives later through a second invokeSuspend.
                    return suspended;
                }
                break;
            case 1:
                // Reached after startAutoScroll has finished. A failure it ended with is rethrown
                // here; otherwise the effect completes.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
