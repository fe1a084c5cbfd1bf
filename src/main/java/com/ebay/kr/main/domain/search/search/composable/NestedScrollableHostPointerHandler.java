/*
 * Supplies the pointer-input block that, on each invocation, builds a
 * NestedScrollableHostModifierKt$nestedScrollableHost$1$1$1 from the stored view and scroll state
 * and hands it to R0 on the scope.
 */
package com.ebay.kr.main.domain.search.search.composable;

import android.view.View;

import androidx.compose.foundation.gestures.N0_2;
import androidx.compose.ui.input.pointer.I_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.v_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NestedScrollableHostPointerHandler implements PointerInputEventHandler {
    public final View view;
    public final N0_2 scrollState;

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(v_2 scope, Continuation continuation) {
        N0_2 scrollState = this.scrollState;
        View view = this.view;
        NestedScrollableHostModifierKt$nestedScrollableHost$1$1$1 handler = new NestedScrollableHostModifierKt$nestedScrollableHost$1$1$1(view, scrollState, null);
        // The scope must be an I_2 or the cast throws. If R0 returns COROUTINE_SUSPENDED that
        // marker is passed back unchanged so the caller suspends; any other result is replaced
        // with Unit.
        Object result = ((I_2) scope).R0(handler, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public NestedScrollableHostPointerHandler(View view, N0_2 scrollState) {
        this.view = view;
        this.scrollState = scrollState;
    }
}
