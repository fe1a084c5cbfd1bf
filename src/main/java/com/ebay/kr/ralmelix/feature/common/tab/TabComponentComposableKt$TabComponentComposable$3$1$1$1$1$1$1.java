/*
 * Animates the row to one tapped tab in a single suspend step. invoke makes a fresh copy with
 * create and runs invokeSuspend, which calls scrollToItem with the captured list state and index.
 * The copy's label keeps a resume from starting the scroll twice; nothing else is shared with
 * other launches.
 */
package com.ebay.kr.ralmelix.feature.common.tab;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The scroll a tab click launches (TabClickCallback) when the tapped tab is not fully visible: the
 * row animates to that tab (scrollToItem).
 */
final class TabComponentComposableKt$TabComponentComposable$3$1$1$1$1$1$1 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final LazyListState state;
    /**
     * The tapped tab's index as scrollToItem receives it, fixed at the moment the click launches
     * the scroll.
     */
    public final int selectedIndex;

    public TabComponentComposableKt$TabComponentComposable$3$1$1$1$1$1$1(LazyListState state, int selectedIndex,
            Continuation<? super TabComponentComposableKt$TabComponentComposable$3$1$1$1$1$1$1> completion) {
        super(2, (Continuation) completion);
        this.state = state;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets its own instance starting at label 0, so a second tap builds its own
        // state instead of sharing this one's label.
        return (Continuation) new TabComponentComposableKt$TabComponentComposable$3$1$1$1$1$1$1(this.state, this.selectedIndex,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((TabComponentComposableKt$TabComponentComposable$3$1$1$1$1$1$1) (Continuation) create(scope, completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Raised first, so when the scroll suspends and later resumes, the step goes to
                // case 1 and ends.
                this.label = 1;
                if (ScrollToItemKt.scrollToItem(this.state, this.selectedIndex, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // The scroll is over; any failure it returned is rethrown here and ends this
                // coroutine.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
