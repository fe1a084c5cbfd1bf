/*
 * Gives the preview tooling two info-block samples through values, one preview per entry. Both
 * samples use MEDIUM scale and share a single tags object, so editing it changes both. Neither
 * sample overrides labels, so the interface's null default applies and no label row is shown.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcard.cardInfo

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.DeliveryTagsData
import com.ebay.kr.mage.ui.common.DeliveryTag2
import com.ebay.kr.mage.ui.common.DisplayText
import com.ralmelix.gds.component.common.ItemScaleType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** Sample info blocks for the block's preview: delivery tags alone, and tags with a review row. */
class CardInfoPreviewProvider : PreviewParameterProvider<CardInfoData> {
    /**
     * A single delivery tag, named "배송" with the same content description and the text "내일 도착".
     */
    private val tags = object : DeliveryTagsData {
        override val deliveryTags: ImmutableList<DeliveryTag2> = persistentListOf(
            DeliveryTag2(DeliveryTag2.Info(name = "배송", contentDescription = "배송"), DisplayText(text = "내일 도착")),
        )
    }

    /**
     * The first sample leaves review at its null default; the second adds the review row.
     */
    override val values: Sequence<CardInfoData> = sequenceOf(
        object : CardInfoData {
            override val itemScaleType: ItemScaleType = ItemScaleType.MEDIUM
            override val deliveryTags: DeliveryTagsData = tags
        },
        object : CardInfoData {
            override val itemScaleType: ItemScaleType = ItemScaleType.MEDIUM
            override val deliveryTags: DeliveryTagsData = tags
            // Score and counts are plain strings, shown as given: 4.3, 278 reviews, 258 purchases.
            override val review: k3.CardInfoData = object : k3.CardInfoData {
                override val scaleType: ItemScaleType = ItemScaleType.MEDIUM
                override val score: String = "4.3"
                override val reviewCount: String = "278"
                override val purchaseLabel: String = "구매"
                override val purchaseCount: String = "258"
            }
        },
    )
}
