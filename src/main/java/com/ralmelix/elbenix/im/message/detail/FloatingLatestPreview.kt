@file:JvmName("FloatingLatestPreviewKt")

package com.ralmelix.elbenix.im.message.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleComponents
import com.ralmelix.elbenix.im.message.detail.bubble.SenderProfile

/**
 * The newest message's preview that floats over the chat list while the list is away from the
 * bottom (ChatScrollAffordances): the sender's avatar and name above one line of the message text,
 * in the chat's bubble shape. Nothing is drawn unless [visible]; a tap runs [onClick] (which
 * scrolls to the newest message and closes the preview). [fromCode] and [senderId] name the
 * sender for accessibility only.
 */
@Composable
fun FloatingLatestPreview(
    text: String,
    fromCode: String,
    senderId: String,
    senderAvatarUrl: String?,
    senderName: String?,
    visible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    if (!visible) return
    val sender = senderName?.takeIf { it.isNotEmpty() } ?: fromCode.ifEmpty { senderId }
    Column(
        modifier = modifier
            .clip(BubbleComponents.bubbleShape)
            .background(Color.White)
            .clickable(onClick = onClick)
            .semantics { contentDescription = listOf(sender, text).filter { it.isNotEmpty() }.joinToString(" ") }
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        SenderProfile(senderAvatarUrl, senderName.orEmpty(), null, null)
        Spacer(modifier = Modifier.height(4.dp))
        Text(text = text, fontSize = 14.sp, lineHeight = 20.sp, color = Color(0xFF222222), maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
