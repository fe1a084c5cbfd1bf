/*
 * Runs the rolling progress as a single suspend step. invoke builds a fresh copy through create
 * and starts invokeSuspend, which calls runProgress with the captured animatable, clock state,
 * index state and item count. The label tells a first start from a resume. The animatable and
 * currentIndex are the same objects the composable reads, so whatever runProgress writes to them
 * is what the list shows on its next frame.
 */
package com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The LaunchedEffect of CardInfoComposeKt.renderInfoList, keyed on the item list and the clock
 * state: it runs the shared animation's progress (runProgress), which resets it to 0 and then moves
 * the selected index on every two seconds of the clock while the list of count items is shown.
 */
final class HookingPurchaseComposeKt$HookingPurchaseListCompose$1$1 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final Animatable animatable;
    /**
     * The clock whose ticks pace the index changes in runProgress.
     */
    public final State now;
    public final MutableIntState currentIndex;
    /**
     * Number of count items the index cycles through, fixed for this run.
     */
    public final int count;

    public HookingPurchaseComposeKt$HookingPurchaseListCompose$1$1(Animatable animatable, State now, MutableIntState currentIndex,
            int count, Continuation<? super HookingPurchaseComposeKt$HookingPurchaseListCompose$1$1> completion) {
        super(2, (Continuation) completion);
        this.animatable = animatable;
        this.now = now;
        this.currentIndex = currentIndex;
        this.count = count;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance with label 0, so a restarted effect begins again from
        // runProgress's reset.
        return (Continuation) new HookingPurchaseComposeKt$HookingPurchaseListCompose$1$1(this.animatable, this.now,
                this.currentIndex, this.count, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((HookingPurchaseComposeKt$HookingPurchaseListCompose$1$1) (Continuation) create(scope, completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension goes to case 1 and runProgress
                // is not started a second time.
                this.label = 1;
                if (HookingPurchaseListComposeProgressKt.runProgress(this.animatable, this.now, this.currentIndex, this.count,
                        this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Reached when runProgress resumes this step after suspending; a failure it ended
                // with is rethrown.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
