package com.ebay.kr.main.domain.search.result.viewholders.deal;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import log.LogDispatcher;

/**
 * The error half of RecommendSuperDealViewHolder's stateFlow collection: a failure while
 * re-arranging the cards is logged (as the holder logs its other failures) and the collection
 * ends, leaving the cards in their last order.
 */
final class RecommendSuperDealViewHolder$observeReArrangeEvent$2 extends SuspendLambda
        implements Function3<FlowCollector<Object>, Throwable, Continuation<? super Unit>, Object> {
    public int label;
    public Throwable error;

    public RecommendSuperDealViewHolder$observeReArrangeEvent$2(
            Continuation<? super RecommendSuperDealViewHolder$observeReArrangeEvent$2> completion) {
        super(3, (Continuation) completion);
    }

    @Override
    public final Object invoke(FlowCollector<Object> collector, Throwable error, Continuation<? super Unit> completion) {
        RecommendSuperDealViewHolder$observeReArrangeEvent$2 lambda =
                new RecommendSuperDealViewHolder$observeReArrangeEvent$2((Continuation) completion);
        lambda.error = error;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        LogDispatcher.instance.logError(this.error);
        return Unit.INSTANCE;
    }
}
