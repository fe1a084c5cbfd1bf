package com.ralmelix.elbenix.im.common;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The dialog's pointer block, under the compiled lambda's name ConsumeDownTouchHandler (kind 0)
 * builds: runs consumeDownTouch in the pointer input's awaitPointerEventScope (the block of
 * ConsumeDownTouch.kt, consumeDownTouchBlock). The argument is the lambda's continuation slot,
 * which the handler passes as null.
 */
public final class GdsDialogKt$consumeDownTouch$1$1 implements Function2<Object, Object, Object> {
    public GdsDialogKt$consumeDownTouch$1$1(Continuation completion) {
    }

    /** (AwaitPointerEventScope, continuation), as awaitPointerEventScope calls its block. */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return ((Function2<Object, Object, Object>) (Object) ConsumeDownTouchKt.getConsumeDownTouchBlock()).invoke(scope, continuation);
    }
}
