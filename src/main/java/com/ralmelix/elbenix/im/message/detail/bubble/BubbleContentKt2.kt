@file:JvmName("BubbleContentKt2")

package com.ralmelix.elbenix.im.message.detail.bubble

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.render.MessageRender
import com.ralmelix.elbenix.im.render.MessageRenderStatus

/**
 * Beside one of the buyer's messages, its delivery state: a small progress ring while it is being
 * sent, the failed mark ("전송실패", as the failed image overlay words it) when sending failed, and
 * once sent, whether the partner has read it ([MessageReadStatus]).
 */
@Composable
fun MessageSendStatus(message: MessageRender, modifier: Modifier = Modifier) {
    when (message.getRenderStatus()) {
        MessageRenderStatus.SENDING ->
            CircularProgressIndicator(modifier = modifier.size(12.dp), color = Color(0xFF888888), strokeWidth = 1.5.dp)
        MessageRenderStatus.FAILED ->
            Text(text = "\uc804\uc1a1\uc2e4\ud328", fontSize = 11.sp, color = Color(0xFFFF3B30), modifier = modifier)
        else -> MessageReadStatus(message, modifier, false)
    }
}
