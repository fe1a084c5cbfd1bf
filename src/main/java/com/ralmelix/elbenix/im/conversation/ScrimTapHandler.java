/*
 * Pointer-input handler that runs an event block, built around the stored tap callback, inside
 * awaitPointerEventScope and reports completion as Unit.
 */
package com.ralmelix.elbenix.im.conversation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScrimTapHandler implements PointerInputEventHandler {

    public ScrimTapHandler(kotlin.jvm.functions.Function0 supplier) {
        this.onScrimTap = supplier;
    }
    public final kotlin.jvm.functions.Function0 onScrimTap;
    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Object tapResult = scope.awaitPointerEventScope(new NotificationBannerKt$NotificationBannerScrim$1$1$1(this.onScrimTap,
                null
        ), continuation);
        // The suspension marker must be passed straight back so the coroutine can resume later.
        // Returning Unit here instead would report the handler as finished while it is still
        // waiting for events.
        if (tapResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return tapResult;
        }
        return kotlin.Unit.INSTANCE;
    }
}
