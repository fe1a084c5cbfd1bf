/*
 * A coroutine body run as a resumable state machine. `create` builds a fresh copy holding the same
 * fragment and broadcast code, and `invoke` runs that copy's `invokeSuspend`. The `label` field
 * records whether the delay has been started, and control reaches the view-model call only after
 * the delay resumes.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * The alarm tab's broadcast code job (SyroTroAlarmCallback kind 0, the fragment's keyword
 * observer): waits two seconds, then has the view model load the broadcasts for the code.
 * Cancelling the job during the wait loads nothing.
 */
public final class SyroTroAlarmFragment$observeViewModel$2$1$1 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * 0 before the first run and 1 once the delay is requested; any other value means a resume
     * without invoke, which throws.
     */
    public int label;
    public final SyroTroAlarmFragment fragment;
    public final String broadcastCode;

    public SyroTroAlarmFragment$observeViewModel$2$1$1(SyroTroAlarmFragment fragment, String broadcastCode,
            Continuation<? super SyroTroAlarmFragment$observeViewModel$2$1$1> completion) {
        // Arity 2 matches invoke's scope and continuation parameters.
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.broadcastCode = broadcastCode;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new SyroTroAlarmFragment$observeViewModel$2$1$1(this.fragment, this.broadcastCode, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Each invoke runs a new instance, so its label starts at 0.
        return ((SyroTroAlarmFragment$observeViewModel$2$1$1) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // The label is set before the delay so the resumed call enters case 1; if the
                // delay returns the suspend marker, this frame exits here.
                if (DelayKt.delay(2000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.fragment.getViewModel().loadBroadcastData(this.broadcastCode);
        return Unit.INSTANCE;
    }
}
