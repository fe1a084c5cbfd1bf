package com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag

import deliverytag.DeliveryTagData
import kotlinx.collections.immutable.ImmutableList

/**
 * Supplies the delivery tags an item card shows.
 */
interface DeliveryTagSource {
    val deliveryTags: ImmutableList<DeliveryTagData>
}
