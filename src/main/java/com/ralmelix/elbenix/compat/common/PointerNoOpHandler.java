/*
 * Shared pointer-input handler whose invoke returns Unit at once, without awaiting or reading any
 * pointer events.
 */
package com.ralmelix.elbenix.compat.common;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PointerNoOpHandler implements PointerInputEventHandler {
    public static final PointerNoOpHandler instance = new PointerNoOpHandler();

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
