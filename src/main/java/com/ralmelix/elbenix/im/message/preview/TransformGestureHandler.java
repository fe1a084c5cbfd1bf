package com.ralmelix.elbenix.im.message.preview;

import androidx.compose.runtime.Y_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.ebay.kr.main.domain.search.search.ui.SearchImageComposeLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Feeds transform gestures into the scale and the two offset states. PreviewContentKt reads those
 * states to place the image.
 */
public final class TransformGestureHandler implements PointerInputEventHandler {
    public final Y_2 offsetXState;
    public final Y_2 offsetYState;
    public final Y_2 scaleState;

    /**
     * The parameters come in the order scale, x, y, unlike the field order. Swapping the arguments
     * would silently mix up scale and axes.
     */
    public TransformGestureHandler(Y_2 scaleState, Y_2 offsetXState, Y_2 offsetYState) {
        this.scaleState = scaleState;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Y_2 offsetX = this.offsetXState;
        Y_2 offsetY = this.offsetYState;
        Y_2 scale = this.scaleState;
        Object r = androidx.compose.foundation.gestures.c_2.r(scope, new SearchImageComposeLambda(scale, 2, offsetX, offsetY), continuation);
        // Passes the suspension marker through so the coroutine stays suspended.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }
}
