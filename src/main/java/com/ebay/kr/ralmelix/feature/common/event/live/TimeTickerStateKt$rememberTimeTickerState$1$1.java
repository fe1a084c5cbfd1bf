/*
 * Runs the lifecycle-bound ticker as a single suspend step. Compose starts it through invoke,
 * which builds a fresh copy with create and runs invokeSuspend on it. The copy's label records
 * whether tickWhileStarted has already been entered. The lifecycle owner captured at construction
 * is the only state it carries.
 */
package com.ebay.kr.ralmelix.feature.common.event.live;

import androidx.lifecycle.LifecycleOwner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The LaunchedEffect of TimeTickerKt.rememberTimeTickerState, keyed on the lifecycle owner: while
 * the owner is STARTED it holds the shared second ticker (TimeTickerStateKt.tickWhileStarted).
 */
final class TimeTickerStateKt$rememberTimeTickerState$1$1 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * 0 before the first run and 1 once tickWhileStarted has been called; any other value means
     * resume came before invoke.
     */
    public int label;
    public final LifecycleOwner lifecycleOwner;

    public TimeTickerStateKt$rememberTimeTickerState$1$1(LifecycleOwner lifecycleOwner,
            Continuation<? super TimeTickerStateKt$rememberTimeTickerState$1$1> completion) {
        // Arity 2 matches the (scope, continuation) shape of Function2.
        super(2, (Continuation) completion);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance for each start, so a relaunched effect never reuses another run's label.
        return (Continuation) new TimeTickerStateKt$rememberTimeTickerState$1$1(this.lifecycleOwner, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((TimeTickerStateKt$rememberTimeTickerState$1$1) (Continuation) create(scope, completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // The label is set to 1 before the call, so a later resume lands in case 1 instead
                // of starting tickWhileStarted again.
                if (TimeTickerStateKt.tickWhileStarted(this.lifecycleOwner, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after tickWhileStarted has finished; any failure it ended with is
                // rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
