/*
 * Runs one back-press step as a resumable coroutine that a single field drives through its states.
 * invoke builds a fresh copy with create and runs invokeSuspend on it. That call either finishes
 * with Unit or hands back the suspended marker. In the second case a later resume enters
 * invokeSuspend again at the next state. The only state shared between resumes is label and the
 * activity the step acts on.
 */
package com.ebay.kr.ralmelix.base.activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine FinishTwiceBackCallback launches on the first back press: it runs
 * resetBackKeyPressed (BackKeyReset.kt), which clears backKeyPressed after 3000 ms, so a later press
 * starts over.
 */
final class BaseFragmentActivity$onBackPressedCallback$1$handleOnBackPressed$1 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Is 0 before resetBackKeyPressed is called and 1 after it; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    /**
     * The activity handed to resetBackKeyPressed; create passes it on to each new copy.
     */
    public final BaseFragmentActivity this$0;

    public BaseFragmentActivity$onBackPressedCallback$1$handleOnBackPressed$1(BaseFragmentActivity activity,
            Continuation<? super BaseFragmentActivity$onBackPressedCallback$1$handleOnBackPressed$1> completion) {
        super(2, (Continuation) completion);
        this.this$0 = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance for every start, so label begins at 0 again; the value argument (the
        // scope) is not kept.
        return (Continuation) new BaseFragmentActivity$onBackPressedCallback$1$handleOnBackPressed$1(this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((BaseFragmentActivity$onBackPressedCallback$1$handleOnBackPressed$1) (Continuation) create(scope, completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension lands in case 1 and does
                // not call resetBackKeyPressed a second time.
                this.label = 1;
                if (BackKeyResetKt.resetBackKeyPressed(this.this$0, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure the reset ended with, such as cancellation, instead of
                // completing normally.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
