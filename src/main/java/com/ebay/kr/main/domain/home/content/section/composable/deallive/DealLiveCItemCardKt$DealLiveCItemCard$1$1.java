package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.home.model2.DealLiveVideoItemData;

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
 * The deal live card's visibility effect (DealLiveSectionKt.DealLiveCItemCard's first
 * LaunchedEffect, keyed on the list state and the card's position): it follows whether the list is
 * scrolling, each change once, and hands every value to VisibleItemsCollector, which marks the card
 * visible while the list moves and, once it stops, publishes whether this card is fully shown. It
 * runs until the effect leaves the composition, as the broadcast card's
 * BroadcastVideoCardVisibilityEffect does for its list.
 */
final class DealLiveCItemCardKt$DealLiveCItemCard$1$1 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final LazyListState listState;
    public final DealLiveVideoItemData item;
    public final MutableSharedFlow resultFlow;
    public final MutableState visibleState;
    public final MutableState selectedState;

    DealLiveCItemCardKt$DealLiveCItemCard$1$1(LazyListState listState, DealLiveVideoItemData item,
            MutableSharedFlow resultFlow, MutableState visibleState, MutableState selectedState,
            Continuation<? super DealLiveCItemCardKt$DealLiveCItemCard$1$1> completion) {
        super(2, (Continuation) completion);
        this.listState = listState;
        this.item = item;
        this.resultFlow = resultFlow;
        this.visibleState = visibleState;
        this.selectedState = selectedState;
    }

    /** Whether the list is scrolling now (a drag or an animated scroll is running). */
    static Boolean readListState(LazyListState listState) {
        return listState.isScrollInProgress();
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new DealLiveCItemCardKt$DealLiveCItemCard$1$1(this.listState, this.item,
                this.resultFlow, this.visibleState, this.selectedState, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DealLiveCItemCardKt$DealLiveCItemCard$1$1) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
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
                        .collect(new VisibleItemsCollector(state, this.item, this.resultFlow, this.visibleState,
                                this.selectedState), this) == suspended) {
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
