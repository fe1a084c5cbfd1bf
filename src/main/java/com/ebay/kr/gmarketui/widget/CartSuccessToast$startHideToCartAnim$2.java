package com.ebay.kr.gmarketui.widget;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * CartSuccessToast.startHideTimer's job: waits 500 ms after the show animation, then hides the
 * toast. It runs on the UI dispatcher the timer launches it on; a newer timer or finishHide
 * cancels it during the wait, and then the toast is not hidden by it.
 */
final class CartSuccessToast$startHideToCartAnim$2 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final CartSuccessToast toast;

    public CartSuccessToast$startHideToCartAnim$2(CartSuccessToast toast,
            Continuation<? super CartSuccessToast$startHideToCartAnim$2> completion) {
        super(2, (Continuation) completion);
        this.toast = toast;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new CartSuccessToast$startHideToCartAnim$2(this.toast, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((CartSuccessToast$startHideToCartAnim$2) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (DelayKt.delay(500L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.toast.hide();
        return Unit.INSTANCE;
    }
}
