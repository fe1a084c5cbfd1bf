package com.ebay.kr.ralmelix.benchmarkable.common.itemcard.cardInfo.deliveryTag

import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.DeliveryTagsData
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.hasContent

/** True when there are no delivery tags and no customs information to show. */
fun DeliveryTagsData?.isDeliveryTagsEmpty(): Boolean = !hasContent()
