/*
 * Feeds horizontal drag gestures into a shared offset state. detectHorizontalDragGestures gets a
 * start callback that does nothing, followed by end, cancel and per-drag callbacks. Each of these
 * three receives the offset state, and the end and per-drag callbacks also receive the swipe
 * distance.
 */
package com.ralmelix.elbenix.im.conversation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SwipeDragHandler implements PointerInputEventHandler {
    public SwipeDragHandler(androidx.compose.runtime.MutableFloatState state, float distance) {
        this.swipeDistance = distance;
        this.swipeOffsetState = state;
    }

    /**
     * SwipeToDeleteRow passes the delete button width converted to pixels.
     */
    public final float swipeDistance;
    public final androidx.compose.runtime.MutableFloatState swipeOffsetState;
    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Object dragResult = androidx.compose.foundation.gestures.DragGestureDetectorKt.detectHorizontalDragGestures(scope, (kotlin.jvm.functions.Function1) start -> kotlin.Unit.INSTANCE, new SwipeSnapAction(this.swipeOffsetState, this.swipeDistance), (kotlin.jvm.functions.Function0) new DispatchingAction(
                this.swipeOffsetState,
                2
        ), new com.ebay.kr.main.domain.search.result.viewholders.groupingItem.GroupingItemLayout(
                this.swipeDistance,
                1,
                this.swipeOffsetState
        ), continuation);

        // Passes the suspension marker back unchanged so the gesture loop can resume. Any other
        // result means detection has finished.
        if (dragResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return dragResult;
        }
        return kotlin.Unit.INSTANCE;
    }
}
