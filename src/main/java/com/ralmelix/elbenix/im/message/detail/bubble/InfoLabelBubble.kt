package com.ralmelix.elbenix.im.message.detail.bubble

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import info.label.InfoLabelData

/**
 * An info label inside a message bubble: its image (when it has a URL) before its text, on one
 * line; a label with neither draws an empty row. A null [modifier] is the plain Modifier.
 */
@Composable
fun InfoLabelBubbleContent(info: InfoLabelData, modifier: Modifier?) {
    Row(modifier = modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
        val image = info.image
        val url = image?.imageUrl
        if (!url.isNullOrEmpty()) {
            AsyncImage(model = url, contentDescription = image.altText, modifier = Modifier.size(16.dp))
            if (!info.text.isNullOrEmpty()) {
                Spacer(Modifier.width(4.dp))
            }
        }
        val text = info.text
        if (!text.isNullOrEmpty()) {
            Text(text = text, fontSize = 12.sp, lineHeight = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
