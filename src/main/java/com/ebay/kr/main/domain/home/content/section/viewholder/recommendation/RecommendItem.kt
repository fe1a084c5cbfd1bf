package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata.RecommendItemData
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

/**
 * One product card of the home recommendation grid: the item's square image, its name (the badge
 * text) on two lines, then its discount and price texts. [onTracking] takes the card's item
 * number, UTS data, line count and A-tracking data for the section's own tracking.
 */
@Composable
fun RecommendItem(
    modifier: Modifier = Modifier,
    data: RecommendItemData,
    onTracking: (id: String, ghs: UTSTrackingDataV2, maxLine: String, data: AUTData) -> Unit = { _, _, _, _ -> },
) {
    Column(modifier = modifier) {
        AsyncImage(
            model = data.displayTextList?.imageUrl() ?: data.shopSrc,
            contentDescription = data.badgeInfo,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
        )
        data.badgeInfo?.let { name ->
            Text(
                text = name,
                modifier = Modifier.padding(top = 6.dp),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        val priceTexts = data.displayTextList?.let { it.discountTexts().orEmpty() + it.itemPriceTexts().orEmpty() }
        if (!priceTexts.isNullOrEmpty()) {
            Text(text = priceTexts.toAnnotatedString(), maxLines = 1)
        } else {
            data.priceText?.let { Text(text = it.toAnnotatedString(), maxLines = 1) }
        }
    }
}
