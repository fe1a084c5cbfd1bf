package com.ebay.kr.ralmelix.benchmarkable.common.itemcard.cardInfo

import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.DeliveryTagsData
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.infoLabels.InfoLabelsData
import com.ralmelix.gds.component.common.ItemScaleType

/**
 * What the info block under an item card shows (CardInfoCompose): the card's scale, its delivery
 * tags, its info labels and its review row. Implementers supply the parts they have; the others
 * are absent and take no room.
 */
interface CardInfoData {
    val itemScaleType: ItemScaleType

    val deliveryTags: DeliveryTagsData?
        get() = null

    val labels: InfoLabelsData?
        get() = null

    val review: k3.CardInfoData?
        get() = null
}
