package com.ralmelix.elbenix.im.message.detail.bubble

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.render.AnswerRenderModel
import app.chat.render.CtaRenderModel
import coil3.compose.AsyncImage

/**
 * The avatars the chat uses for a partner whose own is not known; the first is the default. It
 * holds one empty url, which SenderProfile draws as the placeholder circle.
 */
val defaultProfileImageUrls: List<String> = listOf("")

/** A line of plain bubble text (14sp, dark grey). */
@Composable
fun BubbleText(text: String) {
    Text(text = text, fontSize = 14.sp, lineHeight = 20.sp, color = Color(0xFF222222))
}

/**
 * The sender's avatar ([avatarSize] dp, round; a grey circle when [avatarUrl] is blank) beside
 * their [name]; the name and its [badgeText] are left out when empty. [badgeUrl] is a small icon
 * after the name.
 */
@Composable
fun SenderProfile(avatarUrl: String?, name: String, badgeUrl: String?, badgeText: String?, avatarSize: Float) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        val avatarModifier = Modifier.size(avatarSize.dp).clip(CircleShape).background(Color(0xFFEEEEEE))
        if (avatarUrl.isNullOrBlank()) {
            Box(modifier = avatarModifier)
        } else {
            AsyncImage(model = avatarUrl, contentDescription = null, modifier = avatarModifier)
        }
        if (name.isNotEmpty()) {
            Text(text = name, fontSize = 13.sp, fontWeight = FontWeight.Bold, color = Color(0xFF222222), maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        if (!badgeUrl.isNullOrBlank()) {
            AsyncImage(model = badgeUrl, contentDescription = null, modifier = Modifier.size(14.dp))
        }
        if (!badgeText.isNullOrEmpty()) {
            Text(text = badgeText, fontSize = 11.sp, color = Color(0xFF888888))
        }
    }
}

/** The sender profile with the chat's default 26dp avatar. */
@Composable
fun SenderProfile(avatarUrl: String?, name: String, badgeUrl: String?, badgeText: String?) {
    SenderProfile(avatarUrl, name, badgeUrl, badgeText, 26f)
}

/**
 * An answer message (the seller's or the assistant's reply card) of conversation [sessionId]: the
 * card bubble (CardBubbleDefaults.CardBubble), whose actions other than [excludedKeys] (those
 * already clicked) go to [onClick].
 */
@Composable
fun AnswerBubble(
    message: AnswerRenderModel,
    sessionId: String? = null,
    excludedKeys: Set<String>? = null,
    onClick: (Any) -> Unit = {},
) {
    CardBubbleDefaults.CardBubble(message, sessionId.orEmpty(), excludedKeys.orEmpty(), onClick, androidx.compose.runtime.currentComposer, 0, 0)
}

/**
 * A call-to-action message of conversation [sessionId]: the card bubble
 * (MessageBubbleStyles.KeywordSection), whose options other than [excludedKeys] (those already
 * clicked) hand their key to [onClick].
 */
@Composable
fun CtaBubble(
    message: CtaRenderModel,
    sessionId: String? = null,
    excludedKeys: Set<String>? = null,
    onClick: (Any) -> Unit = {},
) {
    MessageBubbleStyles.KeywordSection(message, sessionId.orEmpty(), excludedKeys.orEmpty(), onClick)
}

/**
 * The sheet of actions on one of the buyer's messages (after a long press): send it again, delete
 * it, or cancel. Each choice, and dismissing the sheet, calls its callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessageBubbleActionSheet(onResend: () -> Unit, onDelete: () -> Unit, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(bottom = 12.dp)) {
            SheetAction("다시 보내기", onResend)
            SheetAction("삭제", onDelete)
            SheetAction("취소", onDismiss)
        }
    }
}

@Composable
private fun SheetAction(label: String, onClick: () -> Unit) {
    Text(
        text = label,
        fontSize = 16.sp,
        color = Color(0xFF222222),
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 14.dp),
    )
}
