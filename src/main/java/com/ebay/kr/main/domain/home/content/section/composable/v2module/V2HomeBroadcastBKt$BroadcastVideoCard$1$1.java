package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.home.BroadcastVideoCardUiData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * The broadcast video card's visibility effect (AdapterStateCollector's broadcast card, its first
 * LaunchedEffect keyed on the list state and the card's position), the body of
 * BroadcastVideoCardVisibilityEffect: it follows whether the list is scrolling, each change once, and
 * hands every value to VisibleItemsFlowCollector, which marks the card as scrolling while the list moves
 * and, once it stops, publishes whether the card is fully shown. It runs until the effect leaves
 * the composition.
 */
final class V2HomeBroadcastBKt$BroadcastVideoCard$1$1 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final LazyListState listState;
    public final BroadcastVideoCardUiData item;
    public final MutableSharedFlow visibilityEvent;
    public final MutableState nowScrolling;
    public final MutableState fullyVisible;

    V2HomeBroadcastBKt$BroadcastVideoCard$1$1(LazyListState listState, BroadcastVideoCardUiData item,
            MutableSharedFlow visibilityEvent, MutableState nowScrolling, MutableState fullyVisible,
            Continuation<? super V2HomeBroadcastBKt$BroadcastVideoCard$1$1> completion) {
        super(2, (Continuation) completion);
        this.listState = listState;
        this.item = item;
        this.visibilityEvent = visibilityEvent;
        this.nowScrolling = nowScrolling;
        this.fullyVisible = fullyVisible;
    }

    /** Whether the list is scrolling now (a drag or an animated scroll is running). */
    static Boolean readListState(LazyListState listState) {
        return listState.isScrollInProgress();
    }

    /** {@link #readListState} under the name the card's state getter calls. */
    static Boolean isListScrolling(LazyListState listState) {
        return readListState(listState);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new V2HomeBroadcastBKt$BroadcastVideoCard$1$1(this.listState, this.item,
                this.visibilityEvent, this.nowScrolling, this.fullyVisible, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((V2HomeBroadcastBKt$BroadcastVideoCard$1$1) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                final LazyListState state = this.listState;
                this.label = 1;
                if (FlowKt.distinctUntilChanged(SnapshotStateKt.snapshotFlow(() -> readListState(state)))
                        .collect(new VisibleItemsFlowCollector(state, this.item, this.visibilityEvent, this.nowScrolling,
                                this.fullyVisible), this) == suspended) {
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
