package com.ralmelix.elbenix.im.message.detail.input

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The buyer's message input row: the plus button (attachments), the text field, the AI draft
 * button and the send button, which is enabled only while [text] is not blank. When not [enabled]
 * the row is shown but takes no input.
 */
@Composable
fun BuyerInputPanel(
    text: String,
    onTextChange: (String) -> Unit,
    onSendClick: () -> Unit,
    onPlusClick: () -> Unit,
    onAiDraftClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Row(
        modifier = modifier.fillMaxWidth().background(Color.White).padding(horizontal = 4.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onPlusClick, enabled = enabled) {
            Icon(imageVector = Icons.Filled.Add, contentDescription = "첨부")
        }
        BasicTextField(
            value = text,
            onValueChange = onTextChange,
            enabled = enabled,
            textStyle = TextStyle(fontSize = 15.sp, color = Color(0xFF222222)),
            modifier = Modifier
                .weight(1f)
                .heightIn(min = 36.dp)
                .background(Color(0xFFF3F3F3), RoundedCornerShape(18.dp))
                .padding(horizontal = 14.dp, vertical = 9.dp),
        )
        IconButton(onClick = onAiDraftClick, enabled = enabled) {
            Icon(imageVector = Icons.Filled.Edit, contentDescription = "AI 초안")
        }
        IconButton(onClick = onSendClick, enabled = enabled && text.isNotBlank()) {
            Icon(imageVector = Icons.Filled.Send, contentDescription = "보내기")
        }
    }
}

/** Opens the image sources of the chat's attachments: the gallery ([pickImage]) and the camera ([takePhoto]). */
class AttachmentLauncher(
    private val onPickImage: () -> Unit,
    private val onTakePhoto: () -> Unit,
) {
    fun pickImage() = onPickImage()

    fun takePhoto() = onTakePhoto()
}
