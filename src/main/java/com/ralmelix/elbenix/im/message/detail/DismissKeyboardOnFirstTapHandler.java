/*
 * A pointer-input handler for Compose. For every gesture it runs a per-gesture block that is given
 * the focus state and the keyboard state. The handler keeps no state of its own beyond those two
 * references.
 */
package com.ralmelix.elbenix.im.message.detail;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DismissKeyboardOnFirstTapHandler implements PointerInputEventHandler {
    public final androidx.compose.runtime.MutableState focusState;
    public final androidx.compose.runtime.MutableState keyboardState;

    /**
     * The first argument is kept as focusState and the second as keyboardState. invoke passes them
     * to the gesture block in that same order.
     */
    public DismissKeyboardOnFirstTapHandler(androidx.compose.runtime.MutableState mutableState,
            androidx.compose.runtime.MutableState mutableState2) {
        this.focusState = mutableState;
        this.keyboardState = mutableState2;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        androidx.compose.runtime.MutableState mutableState = this.keyboardState;
        androidx.compose.runtime.MutableState mutableState2 = this.focusState;
        // awaitEachGesture runs the block again for each new gesture until the pointer-input
        // coroutine is cancelled, so this call normally suspends rather than finishing.
        Object result = androidx.compose.foundation.gestures.ForEachGestureKt.awaitEachGesture(pointerScope,
                new DismissKeyboardOnFirstTapKt$dismissKeyboardOnFirstTap$1$1$1(mutableState2, mutableState, null),
                continuation);
        // The suspension marker must be returned unchanged so the caller can resume this handler
        // later. Any other result is replaced by kotlin.Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
