/*
 * Draws one entry of the group detail list as a single row, with the related item's 64dp thumbnail
 * and its position label on the left and the item's name to its right. Being selected changes only
 * the name's weight, so the layout is the same whether or not the entry is selected.
 */
package com.ebay.kr.vip.presentation.group.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnail
import vip.detail.group.GroupDetailListItemComposeViewData

/**
 * One entry of the group detail list: the related item's thumbnail labelled with its position
 * text, and its name beside it (bold while the entry is the selected one).
 */
@Composable
fun GroupDetailListItemCompose(data: GroupDetailListItemComposeViewData) {
    // Children are centred vertically, so a one-line name sits level with the middle of the
    // thumbnail.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label shows thumbnailNumText exactly as the view data gives it; this row does not
        // work out the position itself.
        GDSThumbnail(
            modifier = Modifier.size(64.dp),
            imageUrl = data.relatedItem.getImageUrl(),
            labelText = data.thumbnailNumText,
        )
        // The name is held to two lines and ends in an ellipsis, so a long name cannot grow the
        // row past two lines of 13sp text.
        Text(
            text = data.relatedItem.itemName,
            modifier = Modifier.padding(start = 16.dp),
            fontSize = 13.sp,
            fontWeight = if (data.isSelected) FontWeight.Bold else FontWeight.Normal,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
