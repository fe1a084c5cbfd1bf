package com.ralmelix.elbenix.im.message.detail;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The tap-to-dismiss gesture block, under the compiled lambda's name DismissKeyboardOnFirstTapHandler
 * builds: runs dismissKeyboardOnFirstTap (DismissKeyboardOnFirstTap.kt) in the gesture's
 * AwaitPointerEventScope. The last constructor argument is the lambda's continuation slot, which the
 * handler passes as null.
 */
public final class DismissKeyboardOnFirstTapKt$dismissKeyboardOnFirstTap$1$1$1 implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.State active;
    public final androidx.compose.runtime.State onDismissState;

    public DismissKeyboardOnFirstTapKt$dismissKeyboardOnFirstTap$1$1$1(androidx.compose.runtime.State active,
            androidx.compose.runtime.State onDismissState, Continuation completion) {
        this.active = active;
        this.onDismissState = onDismissState;
    }

    /** (AwaitPointerEventScope, continuation), as awaitEachGesture calls its block. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return DismissKeyboardOnFirstTapKt.dismissKeyboardOnFirstTap((androidx.compose.ui.input.pointer.AwaitPointerEventScope) scope, active,
                onDismissState, (Continuation) continuation);
    }
}
