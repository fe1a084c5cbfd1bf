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
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus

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

/**
 * The width of a chip or card bubble as a raw dp value for the decompiled Java (ChipComposables,
 * TitledMessageFactory): 264, or the screen's width less the list's margins when that is smaller,
 * as BubbleParts' minBubbleWidth.
 */
@OptIn(InternalComposeApi::class)
fun minBubbleWidth(composer: Composer): Float =
    minOf(264f, composer.consume(LocalConfiguration).screenWidthDp - 56f)

/**
 * The widest a message bubble may be, as a raw dp value: the screen's width less the list's
 * margins, and for the partner's messages also the 8dp start gap their bubbles get
 * (MessageBubbleStyles' bubbleGap).
 */
@OptIn(InternalComposeApi::class)
fun maxBubbleWidth(isSentByMe: Boolean, composer: Composer): Float =
    composer.consume(LocalConfiguration).screenWidthDp - 56f - (if (isSentByMe) 0f else 8f)

/**
 * A message's bubble around [content], as the render factories (app.chat.factory) and the chip
 * bubbles (ChipComposables) call it from Java. Bit n of [defaults] set means argument n (the model
 * is 0) takes its default:
 * - [color]: the bubble's colour (the image and video bubbles pass transparent, the chips white);
 *   by default [accentColor] when the bubble is not [outlined] and that colour is given (the titled
 *   bubbles' grey), else the side's tint (the buyer's own messages brand-tinted, the partner's
 *   light grey, as BubbleParts' MessageBubble);
 * - [outlined]: a 1dp border in [accentColor] (the chips' red accent), light grey when none is given;
 * - [minWidth]/[maxWidth]: in dp; no minimum and [maxBubbleWidth] by default (0 counts as unset);
 * - [padding]: 12dp across and 9dp down by default;
 * - [showReadStatus]: under the buyer's own messages, whether the partner has read it, and with
 *   [showTime] the message's time.
 */
@Suppress("UNCHECKED_CAST")
fun MessageBubble(
    model: MessageRender,
    color: Long,
    modifier: Modifier?,
    outlined: Boolean,
    accentColor: Long,
    minWidth: Float,
    maxWidth: Float,
    padding: PaddingValues?,
    showReadStatus: Boolean,
    showTime: Boolean,
    content: Function2<in Composer, in Int, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    fun given(index: Int) = defaults and (1 shl index) == 0
    val isMine = model.getReadByPeerStatus() != ReadByPeerRenderStatus.NONE
    val accent = if (given(4)) Color(accentColor.toULong()) else Color.Unspecified
    val isOutlined = given(3) && outlined
    val bubbleColor = when {
        given(1) -> Color(color.toULong())
        !isOutlined && accent != Color.Unspecified -> accent
        isMine -> Color(0xFFE5EFFF)
        else -> Color(0xFFF3F3F3)
    }
    val lowest = if (given(5)) minWidth else 0f
    val highest = if (given(6) && maxWidth > 0f) maxWidth else maxBubbleWidth(isMine, composer)
    val inner = if (given(7) && padding != null) padding else PaddingValues(horizontal = 12.dp, vertical = 9.dp)
    val withStatus = given(8) && showReadStatus
    val withTime = given(9) && showTime
    var bubbleModifier = (if (given(2) && modifier != null) modifier else Modifier)
        .widthIn(min = lowest.dp, max = maxOf(lowest, highest).dp)
        .clip(bubbleShape)
        .background(bubbleColor)
    if (isOutlined) {
        bubbleModifier = bubbleModifier.border(
            BorderStroke(1.dp, if (accent != Color.Unspecified) accent else Color(0xFFE0E0E0)),
            bubbleShape,
        )
    }
    val body: @Composable () -> Unit = {
        Column(horizontalAlignment = if (isMine) Alignment.End else Alignment.Start) {
            Box(modifier = bubbleModifier.padding(inner)) {
                content.invoke(currentComposer, 0)
            }
            val status = when (model.getReadByPeerStatus()) {
                ReadByPeerRenderStatus.READ -> "읽음"
                ReadByPeerRenderStatus.UNREAD -> "안읽음"
                else -> null
            }
            if (withStatus && status != null) {
                val time = if (withTime) model.getCreatedAt().takeIf { it > 0L }?.let {
                    " " + java.text.SimpleDateFormat("a h:mm", java.util.Locale.KOREAN).format(java.util.Date(it))
                } else null
                Text(text = status + time.orEmpty(), fontSize = 11.sp, color = Color(0xFF888888), modifier = Modifier.padding(top = 4.dp))
            }
        }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}
