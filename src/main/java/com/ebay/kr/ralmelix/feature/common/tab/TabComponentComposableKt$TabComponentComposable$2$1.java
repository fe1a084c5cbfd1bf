/*
 * Scrolls the tab row once per key change as a single suspend step. invoke builds a fresh copy
 * with create and runs invokeSuspend, which hands the captured index, tabs and list state to
 * scrollToSelectedTab. A label of 0 means that call has not yet been made; 1 means it has. The
 * list state is the one the tab row is laid out with, so the scroll moves the row on screen.
 */
package com.ebay.kr.ralmelix.feature.common.tab;

import androidx.compose.foundation.lazy.LazyListState;

import app.home.TabData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The LaunchedEffect of TabComponents.TabComponentComposable, keyed on the selected index and the
 * tabs: it brings the selected tab into view (scrollToSelectedTab, which leaves an out-of-range
 * index or a tab already on screen alone).
 */
final class TabComponentComposableKt$TabComponentComposable$2$1 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final int selectedIndex;
    /**
     * Declared as TabSource but passed on as TabData. The object given must be a TabData, or the
     * cast throws ClassCastException when the effect starts.
     */
    public final TabSource tabItem;
    public final LazyListState lazyListState;

    public TabComponentComposableKt$TabComponentComposable$2$1(int selectedIndex, TabSource tabItem, LazyListState lazyListState,
            Continuation<? super TabComponentComposableKt$TabComponentComposable$2$1> completion) {
        super(2, (Continuation) completion);
        this.selectedIndex = selectedIndex;
        this.tabItem = tabItem;
        this.lazyListState = lazyListState;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance with label 0 for each launch, so every changed index gets its own scroll.
        return (Continuation) new TabComponentComposableKt$TabComponentComposable$2$1(this.selectedIndex, this.tabItem,
                this.lazyListState, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((TabComponentComposableKt$TabComponentComposable$2$1) (Continuation) create(scope, completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after the scroll suspends lands in case 1
                // rather than scrolling again.
                this.label = 1;
                if (ScrollToSelectedTabKt.scrollToSelectedTab(this.selectedIndex, (TabData) this.tabItem, this.lazyListState, this)
                        == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // The scroll has ended; any failure it finished with is rethrown here and ends the
                // coroutine.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
