/*
 * A single-step coroutine body for the holder's item effect. invoke makes a fresh copy through
 * create with the same holder and item, then runs invokeSuspend on it with Unit. That run checks
 * the resume value, reads the holder's view model at that moment and hands it an Init for the item
 * with the holder view's context. The body has no suspension point, so it completes in one call.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation;

import app.home.model2.HomeRecommendedBaseData;

import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * RecommendationComposeViewHolder's LaunchedEffect(item): each item composed into the holder sends
 * the section's Init event to the content view model (its intent processor), as the Kotlin holder
 * dispatches RecommendAction.Init for its item. Nothing is sent while the holder has no view model.
 */
final class RecommendationInitEffect extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * invokeSuspend runs the body only while this is 0, and nothing here moves it on.
     */
    public int label;
    public final RecommendationComposeViewHolder holder;
    public final HomeRecommendedBaseData item;

    RecommendationInitEffect(RecommendationComposeViewHolder holder, HomeRecommendedBaseData item,
            Continuation<? super RecommendationInitEffect> completion) {
        super(2, (Continuation) completion);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance, so separate runs never share label.
        return (Continuation) new RecommendationInitEffect(this.holder, this.item, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((RecommendationInitEffect) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        // Read when the body runs, not when the effect is made, so a view model set on the holder
        // later is still used.
        ContentViewModel viewModel = this.holder.viewModel;
        if (viewModel != null) {
            viewModel.initialize(new Init(this.item), this.holder.itemView.getContext());
        }
        return Unit.INSTANCE;
    }
}
