/*
 * Provides pointer-input handlers through two shared instances, one for the buyer chat entry input
 * panel and one for the buyer message detail screen. Each call runs that screen's gesture block
 * inside awaitPointerEventScope on the given scope. If the wait suspends it returns the coroutine
 * suspension marker; otherwise it returns Unit.
 */
package com.ralmelix.elbenix.im.message.detail;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputHandler implements PointerInputEventHandler {
    /**
     * Shared instances. Index 0 uses the chat entry gesture block and any other index uses the
     * message detail block.
     */
    public static final PointerInputHandler buyerChatEntryHandler = new PointerInputHandler(0);
    public static final PointerInputHandler buyerMessageDetailHandler = new PointerInputHandler(1);
    public final int caseIndex;

    public PointerInputHandler(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                {
                    // A fresh gesture block is created on every invocation, so no gesture state
                    // carries over between pointer-input sessions.
                    BuyerChatEntryStateScreensKt$BuyerChatEntryInputPanel$1$5$1$1 gestureBlock = new BuyerChatEntryStateScreensKt$BuyerChatEntryInputPanel$1$5$1$1(null);
                    Object result = scope.awaitPointerEventScope(gestureBlock, continuation);
                    // The block's own result is replaced with Unit. Only the suspension marker is
                    // passed through, so the caller can resume later.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            default:
                {
                    BuyerMessageDetailScreenKt$BuyerMessageDetailScreen$7$1$2$7$1$1 gestureBlock = new BuyerMessageDetailScreenKt$BuyerMessageDetailScreen$7$1$2$7$1$1(null);
                    Object result = scope.awaitPointerEventScope(gestureBlock, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
        }
    }
}
