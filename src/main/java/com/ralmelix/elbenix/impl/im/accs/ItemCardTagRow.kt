package com.ralmelix.elbenix.impl.im.accs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import description.DescriptionInfo

/**
 * An item card's description block under its thumbnail, as the home item card body
 * (ViewUtilsKt.ItemInfoSection) draws it: the title within the block's line limits (all its lines
 * when expanded), text growing with the card's scale as the compact item card's does
 * (itemcard.ItemCard), then the label images in a row. The block is read out as its text.
 */
@Composable
fun ImUtils.TagRow(modifier: Modifier, description: DescriptionInfo) {
    val textSize = when (description.scaleType) {
        ItemScaleType.MINI, ItemScaleType.SMALL -> 12.sp
        ItemScaleType.MEDIUM -> 13.sp
        ItemScaleType.LARGE -> 14.sp
    }
    // Text needs 1 <= minLines <= maxLines.
    val maxLines = if (description.isExpanded) Int.MAX_VALUE else description.maxLines.coerceAtLeast(1)
    val minLines = description.minLines.coerceIn(1, maxLines)
    val spoken = description.text.orEmpty()
    Column(modifier = modifier.fillMaxWidth().semantics { contentDescription = spoken }) {
        val title = description.title
        if (!title.isNullOrEmpty()) {
            Text(
                text = title,
                fontSize = textSize,
                minLines = minLines,
                maxLines = maxLines,
                overflow = TextOverflow.Ellipsis,
            )
        }
        val labels = description.labelList
        if (labels.isNotEmpty()) {
            Row(
                modifier = Modifier.padding(top = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                labels.forEach { label ->
                    AsyncImage(
                        model = label.imageUrl,
                        contentDescription = label.altText,
                        modifier = Modifier.height(16.dp).aspectRatio(label.imageRatio ?: 1f),
                    )
                }
            }
        }
    }
}
