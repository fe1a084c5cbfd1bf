/*
 * Supplies two sample delivery tag rows for the tag row's Compose preview. Both use the same two
 * tags, so they differ only in whether customs information follows the tags.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.customsInfo.CustomsInfoItem
import com.ebay.kr.mage.ui.common.DeliveryTag2
import com.ebay.kr.mage.ui.common.DisplayText
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** Sample delivery tag rows for the tag row's preview: tags alone, and tags with customs information. */
class DeliveryTagsPreviewProvider : PreviewParameterProvider<DeliveryTagsData> {
    /**
     * Shared by both samples. Each tag pairs an info (its name and read-out text) with the text it
     * displays.
     */
    private val tags = persistentListOf(
        DeliveryTag2(DeliveryTag2.Info(name = "배송", contentDescription = "배송"), DisplayText(text = "내일 도착")),
        DeliveryTag2(DeliveryTag2.Info(name = "배송비", contentDescription = "배송비"), DisplayText(text = "무료배송")),
    )

    override val values: Sequence<DeliveryTagsData> = sequenceOf(
        object : DeliveryTagsData {
            override val deliveryTags: ImmutableList<DeliveryTag2> = tags
        },
        object : DeliveryTagsData {
            override val deliveryTags: ImmutableList<DeliveryTag2> = tags
            // This label has text, so isCustomsInfoEnabled and hasTaxInfo return true for this
            // sample.
            override val customsInfo: CustomsInfoItem = CustomsInfoItem(label = DisplayText(text = "관부가세 포함"))
        },
    )
}
