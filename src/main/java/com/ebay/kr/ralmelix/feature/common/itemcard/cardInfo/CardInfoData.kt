package com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagData
import com.ralmelix.gds.component.common.ItemScaleType

/**
 * What the info block under a feature item card shows (the home recommendation cards hand it
 * over): the card's scale and its delivery tags.
 */
interface CardInfoData {
    fun itemScaleType(): ItemScaleType

    fun deliveryTag(): DeliveryTagData?
}
