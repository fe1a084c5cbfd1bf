/*
 * Runs pinch, pan and rotation detection for a pointer-input modifier. invoke passes the scope to
 * detectTransformGestures with a SearchImageComposeLambda built from the scale state, the fixed
 * value 2 and both offset states. ImagePreviewContent passes the same three state objects it reads
 * in graphicsLayer, so values the callback writes become the image's drawn transform.
 */
package com.ralmelix.elbenix.im.message.preview;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.ebay.kr.main.domain.search.search.ui.SearchImageComposeLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TransformGestureHandler implements PointerInputEventHandler {
    public final MutableFloatState offsetXState;
    public final MutableFloatState offsetYState;
    public final MutableFloatState scaleState;

    public TransformGestureHandler(MutableFloatState scaleState, MutableFloatState offsetXState, MutableFloatState offsetYState) {
        this.scaleState = scaleState;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // With panZoomLock false, pan, zoom and rotation are all reported throughout a gesture
        // instead of locking onto the first kind detected.
        Object r = androidx.compose.foundation.gestures.TransformGestureDetectorKt.detectTransformGestures(scope, false, new SearchImageComposeLambda(this.scaleState, 2, this.offsetXState, this.offsetYState), continuation);
        // Returns the suspension marker while detection is still running, and Unit once it has
        // finished.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }
}
