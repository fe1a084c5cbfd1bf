// Java names this file's facade MessageBubbleKt2 (the order and chip bubbles of app/ui read bubbleShape through it).
@file:JvmName("MessageBubbleKt2")

package com.ralmelix.elbenix.im.message.detail.bubble

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import com.ralmelix.elbenix.im.message.report.MessageReportTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.chat.render.MessageRender

private suspend fun GraphicsLayer.captureSnapshotOrNull(): ImageBitmap? = coroutineScope {
    toImageBitmap()
}

/** 롱프레스 시간 동안 포인터가 떨어지지 않고 터치 슬롭 안에 머물면 true. */
private suspend fun AwaitPointerEventScope.awaitReportLongPress(down: PointerInputChange): Boolean =
    withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            val change = event.changes.firstOrNull { it.id == down.id }
            if (change == null || change.changedToUp()) break
            if ((change.position - down.position).getDistance() > viewConfiguration.touchSlop) break
        }
    } == null

private suspend fun reportLongPressSnapshot(
    snapshotLayer: GraphicsLayer,
    bounds: Rect?,
    currentReportLongPress: State<((MessageReportTarget) -> Unit)?>,
    currentModel: State<MessageRender>,
) {
    val snapshot = snapshotLayer.captureSnapshotOrNull() ?: return
    // These values are read at report time, so the latest callback and model are used. A null
    // callback reports nothing.
    currentReportLongPress.value?.invoke(
        MessageReportTarget(
            model = currentModel.value,
            snapshot = snapshot,
            boundsInRoot = bounds ?: Rect.Zero,
        )
    )
}

private suspend fun AwaitPointerEventScope.observeBubbleLongPress(
    snapshotScope: CoroutineScope,
    bubbleBoundsInRoot: MutableState<Rect?>,
    snapshotLayer: GraphicsLayer,
    currentReportLongPress: State<((MessageReportTarget) -> Unit)?>,
    currentModel: State<MessageRender>,
) {
    // The Initial pass with requireUnconsumed false sees the press even when a child has already
    // consumed it.
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    if (!awaitReportLongPress(down)) return
    val bounds = bubbleBoundsInRoot.value

    // The capture runs in another scope because this restricted scope cannot call other suspend
    // functions, and events must keep being consumed.
    snapshotScope.launch {
        reportLongPressSnapshot(
            snapshotLayer = snapshotLayer,
            bounds = bounds,
            currentReportLongPress = currentReportLongPress,
            currentModel = currentModel,
        )
    }

    // Consume every event until all pointers lift, so children get no click or drag after the
    // report.
    do {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        event.changes.forEach { it.consume() }
    } while (event.changes.any { it.pressed })
}

/**
 * The message bubbles' shape: 16dp rounded corners, as BubbleComponents.bubbleShape (the message
 * and card bubbles), under the name the order and chip bubbles (app/ui OrderBubbleItemContent,
 * OrderBubbleKt) read it by.
 */
@JvmField
val bubbleShape: androidx.compose.foundation.shape.RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(16f))

/**
 * The same 16dp bubble shape under the name the bubble and profile composables (MessageBubbleKt,
 * BubbleComponents, ProfileBlockComposables) read it by.
 */
@JvmField
val HorizontalPadding: androidx.compose.foundation.shape.RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(16f))
