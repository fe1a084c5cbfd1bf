/*
 * Provides the delivery tag list for item cards under DeliveryTagSource: a single entry of fee
 * text plus an image card label.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import deliverytag.CardLabel
import deliverytag.DeliveryTagData
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagSource
import com.ebay.kr.mage.ui.common.DisplayText
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

class PaidDeliveryTagSource : DeliveryTagSource {
    /**
     * Created once per instance as a one-element persistent list; callers cannot add or remove
     * tags, and every read yields this same entry.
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
