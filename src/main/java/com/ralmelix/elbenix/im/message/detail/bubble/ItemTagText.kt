package com.ralmelix.elbenix.im.message.detail.bubble

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import tag.ItemTagData

/** The text of an item tag label: one line of 10sp text in the tag colour. */
@Composable
fun ItemTagText(data: ItemTagData) {
    Text(
        text = data.text.orEmpty(),
        color = colorResource(2131099846),
        fontSize = 10.sp,
        lineHeight = 14.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
