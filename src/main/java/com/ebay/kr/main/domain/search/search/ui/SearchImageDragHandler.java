/*
 * Pointer input handler that runs a gesture block for every gesture through awaitEachGesture,
 * handing the block the shared DragState.
 */
package com.ebay.kr.main.domain.search.search.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SearchImageDragHandler implements PointerInputEventHandler {
    public final DragState state;

    public SearchImageDragHandler(DragState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        Object result = androidx.compose.foundation.gestures.ForEachGestureKt.awaitEachGesture(pointerScope,
                new SearchImageResultBottomSheetKt$SearchImageResultBottomSheet$5$4$2$1$1(state, null), continuation);
        // If awaitEachGesture suspends, the suspension marker is passed up so the caller resumes
        // later; otherwise Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
