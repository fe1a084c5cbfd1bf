package com.ralmelix.elbenix.im.message.detail.bubble

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.interaction.InteractionContent
import app.interaction.InteractionItem
import card.CardAction
import message.ChatMessageItem

/** Whether the buyer sent this message. */
internal val ChatMessageItem.isMine: Boolean get() = isSentByMe

/** An interaction option's label. */
val InteractionItem.title: String get() = actionTxt

/** [color] as is while [enabled], at 40% alpha otherwise. */
fun enabledColor(color: Color, enabled: Boolean): Color = if (enabled) color else color.copy(alpha = 0.4f)

/** The width of a card bubble (the same as the call-to-action card's). */
@Composable
fun cardWidth(): Dp = minBubbleWidth()

/** The key that marks one option of a card as clicked. */
internal fun cardButtonKey(item: ChatMessageItem, button: InteractionItem): String = "${item.itemId}#${button.actionCode}"

/** A card the app cannot draw: the text its sender gave for such clients, or a notice. */
@Composable
internal fun UnsupportedMessageContent(item: ChatMessageItem) {
    val text = item.fallbackText.ifBlank { "지원하지 않는 메시지입니다." }
    Text(text = text, fontSize = 14.sp, lineHeight = 20.sp, color = Color(0xFF222222))
}

/** Above a partner's card: the sender's avatar and name; nothing above the buyer's own. */
@Composable
internal fun BubbleHeader(item: ChatMessageItem) {
    if (item.isMine) return
    Row(modifier = Modifier.padding(bottom = 4.dp)) {
        SenderProfile(item.senderAvatarUrl, item.senderName.orEmpty(), null, null)
    }
}

/** Under a card: for the buyer's own, whether the partner read it and the time; for the partner's, the time. */
@Composable
internal fun MessageFooter(item: ChatMessageItem, modifier: Modifier) {
    if (item.isMine) {
        MessageReadStatus(item, modifier, true)
    } else {
        val time = item.formatTime
        if (!time.isNullOrBlank()) {
            Text(text = time, fontSize = 11.sp, color = Color(0xFF888888), modifier = modifier)
        }
    }
}

/**
 * The body of an interaction card: its title and text, then its options ([blocks]) as buttons, in
 * a row when [isHorizontal]. An option already clicked ([selectedKeys]) or the card's option that
 * is [selectedCardKey] is shown disabled; a click reports the FAQ button (onFaqButtonClick) and
 * hands [onAction] the quick answer for the card's sender, in context [assetId]; [onSelect] is told
 * the card was chosen.
 */
@Composable
internal fun CardContent(
    cardData: InteractionContent,
    blocks: List<InteractionItem>,
    isHorizontal: Boolean,
    onSelect: (ChatMessageItem) -> Unit,
    item: ChatMessageItem,
    selectedCardKey: String,
    selectedKeys: Set<String>,
    onAction: (CardAction) -> Unit,
    assetId: String,
) {
    Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (cardData.title.isNotBlank()) {
            Text(text = cardData.title, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = Color(0xFF222222))
        }
        if (cardData.txt.isNotBlank()) {
            Text(text = cardData.txt, fontSize = 14.sp, lineHeight = 20.sp, color = Color(0xFF444444))
        }
        val buttons: @Composable () -> Unit = {
            blocks.forEachIndexed { index, button ->
                val key = cardButtonKey(item, button)
                val enabled = key !in selectedKeys && key != selectedCardKey
                ChatBubbleButton(
                    button,
                    if (isHorizontal) Modifier else Modifier.fillMaxWidth(),
                    enabled,
                ) {
                    onSelect(item)
                    val action = CardAction(cardData.sellerMasterUserId, button.actionCode, item.conversationId, assetId, key)
                    onFaqButtonClick(item, onAction, action, button, index)
                }
            }
        }
        if (isHorizontal) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) { buttons() }
        } else {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) { buttons() }
        }
    }
}
