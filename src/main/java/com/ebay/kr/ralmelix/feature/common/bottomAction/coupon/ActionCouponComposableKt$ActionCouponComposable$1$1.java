package com.ebay.kr.ralmelix.feature.common.bottomAction.coupon;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The LaunchedEffect of ActionCouponComposable: while the holder has no state yet it seeds the
 * state, count and count exposure from the button's data. The holder lives in the host's
 * CouponState, so a state that has already moved on (for example to COMPLETED) is never
 * overwritten when the data changes.
 */
final class ActionCouponComposableKt$ActionCouponComposable$1$1 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final ActionCouponStateHolder holder;
    public final ActionCouponUiState uiState;

    public ActionCouponComposableKt$ActionCouponComposable$1$1(ActionCouponStateHolder holder, ActionCouponUiState uiState,
            Continuation<? super ActionCouponComposableKt$ActionCouponComposable$1$1> completion) {
        super(2, (Continuation) completion);
        this.holder = holder;
        this.uiState = uiState;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ActionCouponComposableKt$ActionCouponComposable$1$1(this.holder, this.uiState, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ActionCouponComposableKt$ActionCouponComposable$1$1) (Continuation) create(scope, completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        if (this.holder.getCouponState() == null) {
            CouponActionData data = (CouponActionData) this.uiState;
            this.holder.update(data.couponState, data.availableCouponCount, data.isCouponCountExpose);
        }
        return Unit.INSTANCE;
    }
}
