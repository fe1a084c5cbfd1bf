/*
 * Supplies a fixed delivery tag list for item cards through the DeliveryTagSource contract: one
 * DeliveryTagData pairing a shipping-fee display text with an image card label.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import deliverytag.CardLabel
import deliverytag.DeliveryTagData
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagSource
import com.ebay.kr.mage.ui.common.DisplayText
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

class BasicDeliveryTagSource : DeliveryTagSource {
    /**
     * Built once per instance as a single-element persistent list, so every read of deliveryTags
     * returns the same unchanging entry.
     */
    override val deliveryTags: ImmutableList<DeliveryTagData> = persistentListOf(
        DeliveryTagData(
            DisplayText(
                "배송비 3,000원",
                10,
                "#757575",
                false
            ),
            CardLabel("https://pics-dev.shop.example/mobile/single/kr/common/image__delivery.png", null)
        )
    )
}
