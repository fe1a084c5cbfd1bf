/*
 * Runs as a suspend lambda: create makes a fresh instance for each launch, invoke starts it, and
 * invokeSuspend is a two-step state machine keyed by label that waits and then sends the settled
 * event through the captured fragment's main view model.
 */
package com.ebay.kr.main.domain.home.main;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import scrollstate.ScrollStateSettled;

/**
 * The job HomeRecyclerScrollListener starts when the home list goes idle (HomeFragment's
 * recyclerViewScrollListener body): 250 ms later it reports ScrollStateSettled to the main view
 * model. The listener cancels it when the list moves again first.
 */
final class HomeFragment$recyclerViewScrollListener$2$1$onScrollStateChanged$1 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * 0 before the delay, 1 once the job resumes after it.
     */
    public int label;
    public final HomeFragment fragment;

    public HomeFragment$recyclerViewScrollListener$2$1$onScrollStateChanged$1(HomeFragment fragment,
            Continuation<? super HomeFragment$recyclerViewScrollListener$2$1$onScrollStateChanged$1> completion) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance for each call starts label at 0, so each launch waits the full delay.
        return (Continuation) new HomeFragment$recyclerViewScrollListener$2$1$onScrollStateChanged$1(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((HomeFragment$recyclerViewScrollListener$2$1$onScrollStateChanged$1) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // When delay suspends it returns the suspended marker; returning that parks the
                // job, and the resume re-enters at label 1.
                if (DelayKt.delay(250L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // If the listener cancelled the job during the delay, the result holds a
                // CancellationException and this throws it, so no settled event is sent.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // requireContext throws if the fragment is no longer attached.
        this.fragment.getMainViewModel().initialize(ScrollStateSettled.INSTANCE, this.fragment.requireContext());
        return Unit.INSTANCE;
    }
}
