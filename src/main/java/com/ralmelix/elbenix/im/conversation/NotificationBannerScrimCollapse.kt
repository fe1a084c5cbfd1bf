package com.ralmelix.elbenix.im.conversation

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType

/** 按下时收起通知卡片，并消费本次事件的全部指针变化 */
internal suspend fun AwaitPointerEventScope.collapseOnPress(onCollapse: () -> Unit) {
    // Every pointer change is consumed, press or not, so nothing under the card gets these events.
    while (true) {
        val event = awaitPointerEvent()
        if (event.type == PointerEventType.Press) {
            onCollapse()
        }
        event.changes.forEach { it.consume() }
    }
}

/**
 * [collapseOnPress] with [onCollapse] as the block a pointer input's awaitPointerEventScope runs:
 * what the notice scrim's ScrimTapHandler hands it, through NotificationBannerKt$NotificationBannerScrim$1$1$1.
 */
internal fun collapseOnPressBlock(onCollapse: () -> Unit): suspend AwaitPointerEventScope.() -> Unit =
    { collapseOnPress(onCollapse) }
