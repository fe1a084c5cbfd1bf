/*
 * Installs a gesture loop on a pointer input scope. invoke hands awaitEachGesture a new
 * MessageBubbleKt$MessageBubble$1$1$1$3$1$1 block built from the five captured values, and that
 * block runs again for each gesture. The handler keeps the same CoroutineScope and MutableState
 * references it was built with and passes those exact instances to every block it creates.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.layer.a_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class BubbleDragGestureHandler implements PointerInputEventHandler {
    public final CoroutineScope coroutineScope;
    public final MutableState anchorState;
    public final a_2 layer;
    public final MutableState draggingState;
    public final MutableState offsetState;

    public BubbleDragGestureHandler(CoroutineScope coroutineScope, MutableState anchorState, a_2 layer, MutableState draggingState, MutableState offsetState) {
        this.coroutineScope = coroutineScope;
        this.anchorState = anchorState;
        this.layer = layer;
        this.draggingState = draggingState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        BubbleDragGestureHandler bubbleDragGestureHandler = this;
        // The block's last constructor argument is null. The real continuation goes to
        // awaitEachGesture.
        Object obj = ForEachGestureKt.awaitEachGesture(pointerInputScope, new MessageBubbleKt$MessageBubble$1$1$1$3$1$1(bubbleDragGestureHandler.coroutineScope, bubbleDragGestureHandler.anchorState, bubbleDragGestureHandler.layer, bubbleDragGestureHandler.draggingState, bubbleDragGestureHandler.offsetState, null), continuation);
        // COROUTINE_SUSPENDED is returned as is, so the caller sees that the gesture loop
        // suspended. Any other result is reported as Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
