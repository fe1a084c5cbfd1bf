/*
 * Pointer-input handlers selected by kind. Kind 0 (consumeDownTouch) runs a
 * GdsDialogKt$consumeDownTouch$1$1 block inside awaitPointerEventScope, and any other kind returns
 * at once.
 */
package com.ralmelix.elbenix.im.common;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConsumeDownTouchHandler implements PointerInputEventHandler {
    /**
     * 0 awaits pointer events; every other value is a no-op.
     */
    public final int kind;

    public static final ConsumeDownTouchHandler consumeDownTouch = new ConsumeDownTouchHandler(0);
    // Does nothing with the pointer input.
    public static final ConsumeDownTouchHandler passThrough = new ConsumeDownTouchHandler(1);

    public ConsumeDownTouchHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    GdsDialogKt$consumeDownTouch$1$1 block = new GdsDialogKt$consumeDownTouch$1$1(null);
                    Object result = scope.awaitPointerEventScope(block, continuation);
                    // If the scope suspends, the COROUTINE_SUSPENDED marker is handed back so the
                    // caller resumes later; once it completes, the handler yields Unit.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                return Unit.INSTANCE;
        }
    }
}
