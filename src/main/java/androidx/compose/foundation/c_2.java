/*
 * Pointer input handler that runs gestures.c_2.m with an overscroll pointer coroutine built around
 * the effect in a.
 */
package androidx.compose.foundation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class c_2 implements PointerInputEventHandler {
    public final d_2 a;

    public c_2(d_2 overscrollEffect) {
        this.a = overscrollEffect;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object foo = androidx.compose.foundation.gestures.c_2.m(pointerInputScope,
                new AndroidEdgeEffectOverscrollEffect$pointerInputNode$1$1(this.a, null), continuation);
        // Returns Unit when the call finished without suspending; otherwise it passes back the
        // suspension marker so the caller resumes later.
        if (foo != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return kotlin.Unit.INSTANCE;
        }
        return foo;
    }
}
