/*
 * A one-shot coroutine body: invoke builds a fresh instance through create and runs invokeSuspend
 * at once, which passes the captured list to the adapter the holder's observer yields and finishes
 * without suspending.
 */
package com.ebay.kr.main.domain.search.result.viewholders.deal;

import java.util.List;

import app.diff2.GroupedAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine RecommendSuperDealViewHolder.setupRecyclerView launches on the main dispatcher: it
 * hands the section's card rows (null when the section has no cards) to the holder's card adapter.
 */
final class RecommendSuperDealViewHolder$submitList$1 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final RecommendSuperDealViewHolder holder;
    public final List list;

    public RecommendSuperDealViewHolder$submitList$1(RecommendSuperDealViewHolder holder, List list,
            Continuation<? super RecommendSuperDealViewHolder$submitList$1> completion) {
        super(2, (Continuation) completion);
        this.holder = holder;
        this.list = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is not used: the holder and list are fixed when the lambda is built,
        // and only the completion differs per run.
        return (Continuation) new RecommendSuperDealViewHolder$submitList$1(this.holder, this.list, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((RecommendSuperDealViewHolder$submitList$1) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The label stays 0 because the body never suspends, so any other value means the
        // continuation was resumed out of order, and that is refused.
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A failed result passed in is rethrown here, before any list reaches the adapter.
        ResultKt.throwOnFailure(result);
        ((GroupedAdapter) this.holder.observer.getValue()).submitItems(this.list);
        return Unit.INSTANCE;
    }
}
