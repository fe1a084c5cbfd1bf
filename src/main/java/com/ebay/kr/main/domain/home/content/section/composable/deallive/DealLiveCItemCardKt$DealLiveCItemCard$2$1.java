package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import androidx.compose.runtime.MutableIntState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * The deal live card's second LaunchedEffect (keyed on Unit, so it starts once): it collects the
 * card's fully-shown events and counts each true one in the play counter (false leaves it as it
 * is), as the broadcast card's BroadcastVideoCardVisibilityCollector does for its video.
 */
final class DealLiveCItemCardKt$DealLiveCItemCard$2$1 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final MutableSharedFlow visibilityEvent;
    public final MutableIntState playCount;

    DealLiveCItemCardKt$DealLiveCItemCard$2$1(MutableSharedFlow visibilityEvent, MutableIntState playCount,
            Continuation<? super DealLiveCItemCardKt$DealLiveCItemCard$2$1> completion) {
        super(2, (Continuation) completion);
        this.visibilityEvent = visibilityEvent;
        this.playCount = playCount;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new DealLiveCItemCardKt$DealLiveCItemCard$2$1(this.visibilityEvent, this.playCount,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DealLiveCItemCardKt$DealLiveCItemCard$2$1) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // A shared flow never completes: this suspends until the effect is cancelled.
                final MutableIntState counter = this.playCount;
                kotlinx.coroutines.flow.FlowCollector<Object> countShown = (value, continuation) -> {
                    if ((Boolean) value) {
                        counter.setIntValue(counter.getIntValue() + 1);
                    }
                    return Unit.INSTANCE;
                };
                if (this.visibilityEvent.collect(countShown, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
