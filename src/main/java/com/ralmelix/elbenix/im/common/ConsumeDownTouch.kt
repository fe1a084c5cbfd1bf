package com.ralmelix.elbenix.im.common

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

// 새로 눌린 포인터 변경을 계속 소비한다.
private suspend fun AwaitPointerEventScope.consumeDownTouch() {
    while (true) {
        val event = awaitPointerEvent()
        for (change in event.changes) {
            // Only press transitions are consumed; moves and releases are left unconsumed.
            if (!change.previousPressed && change.pressed) {
                change.consume()
            }
        }
    }
}

/**
 * [consumeDownTouch] as the block a pointer input's awaitPointerEventScope runs: what
 * ConsumeDownTouchHandler (kind 0) hands it, through GdsDialogKt$consumeDownTouch$1$1.
 */
internal val consumeDownTouchBlock: suspend AwaitPointerEventScope.() -> Unit = { consumeDownTouch() }
