/*
 * Runs tap detection for a pointer-input modifier. invoke passes the scope to detectTapGestures
 * with a SwitchingCallback built from the stored function, the stored float state and the fixed
 * value 20. ImagePreviewContent builds one from its remembered DetailDispatchAction and its scale
 * state, remembers it once, and attaches it through pointerInput keyed on Unit.
 */
package com.ralmelix.elbenix.im.message.preview;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.ebay.kr.main.domain.search.result.ui.SwitchingCallback;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ImageDragHandler implements PointerInputEventHandler {
    public final MutableFloatState offsetState;
    public final Function0 onDrag;

    public ImageDragHandler(Function0 onDrag, MutableFloatState offsetState) {
        this.onDrag = onDrag;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Object f = app.compose.jvm.GesturesJvm.detectTapGestures(scope, (kotlin.jvm.functions.Function1) new SwitchingCallback(this.onDrag, 20, this.offsetState), null, 14, continuation);
        // The detector either suspends, and its suspension marker must be returned so the
        // coroutine machinery resumes this call later, or it finishes, and the handler then
        // reports Unit.
        return f == CoroutineSingletons.COROUTINE_SUSPENDED ? f : Unit.INSTANCE;
    }
}
