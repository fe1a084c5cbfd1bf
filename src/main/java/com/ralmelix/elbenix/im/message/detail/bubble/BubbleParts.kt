package com.ralmelix.elbenix.im.message.detail.bubble

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.sp
import app.chat.render.MessageRender
import app.interaction.InteractionItem
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus

/** Draws a message's bubble as the message list does (MessageBubbleKt3.renderMessageBubble). */
@Composable
fun renderMessageBubble(message: MessageRender) {
    MessageBubbleKt3.renderMessageBubble(message, currentComposer, 0)
}

/**
 * A plain message bubble around [content]: on the right in the brand tint for the buyer's own
 * messages (those whose read state by the partner is kept), on the left in light grey for the
 * partner's, at most 264dp wide.
 */
@Composable
fun MessageBubble(message: MessageRender, content: @Composable () -> Unit) {
    val isMine = message.getReadByPeerStatus() != ReadByPeerRenderStatus.NONE
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp), contentAlignment = if (isMine) Alignment.CenterEnd else Alignment.CenterStart) {
        Box(
            modifier = Modifier
                .widthIn(max = 264.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(if (isMine) Color(0xFFE5EFFF) else Color(0xFFF3F3F3))
                .padding(horizontal = 12.dp, vertical = 9.dp)
        ) {
            content()
        }
    }
}

/** The message's text (its body; empty when it has none), as a bubble shows it. */
@Composable
fun MessageBubbleText(message: MessageRender) {
    Text(text = message.getBody().orEmpty(), fontSize = 14.sp, lineHeight = 20.sp, color = Color(0xFF222222))
}

/** The width of a card bubble: 264dp, or the screen's width less the list's margins when that is smaller. */
@Composable
fun minBubbleWidth(): Dp = min(264.dp, LocalConfiguration.current.screenWidthDp.dp - 56.dp)

/**
 * [minBubbleWidth] as its raw dp value for the decompiled Java, read with the caller's composer
 * (BubbleComponents.maxBubbleWidth: the card bubble is at most this wide without buttons and
 * exactly this wide with them, as MessageBubbleStyles' bubbles are).
 */
@Suppress("UNCHECKED_CAST")
fun bubbleWidthValue(composer: androidx.compose.runtime.Composer): Float {
    var width = 0f
    val content: @Composable () -> Unit = { width = minBubbleWidth().value }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    return width
}

/**
 * Under one of the buyer's messages, whether the partner has read it ("읽음") or not ("안읽음");
 * nothing for the partner's messages. With [showTime], the message's time follows.
 */
@Composable
fun MessageReadStatus(message: MessageRender, modifier: Modifier, showTime: Boolean) {
    val status = when (message.getReadByPeerStatus()) {
        ReadByPeerRenderStatus.READ -> "읽음"
        ReadByPeerRenderStatus.UNREAD -> "안읽음"
        else -> null
    } ?: return
    val time = if (showTime) message.getCreatedAt().takeIf { it > 0L }?.let { " " + java.text.SimpleDateFormat("a h:mm", java.util.Locale.KOREAN).format(java.util.Date(it)) } else null
    Text(text = status + time.orEmpty(), fontSize = 11.sp, color = Color(0xFF888888), modifier = modifier)
}

/** An interaction option's label as a chip shows it (TextLabelContent, variant 0), greyed out when not [enabled]. */
@Composable
fun TextLabelContent(item: InteractionItem, enabled: Boolean) {
    TextLabelContent(item, enabled, 0).invoke(currentComposer, 0)
}
