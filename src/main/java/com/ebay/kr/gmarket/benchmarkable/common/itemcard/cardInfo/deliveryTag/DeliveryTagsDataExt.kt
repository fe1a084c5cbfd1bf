package com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag

/** True when there is something to show: a delivery tag or the customs information. */
fun DeliveryTagsData?.hasContent(): Boolean =
    this != null && (!deliveryTags.isNullOrEmpty() || customsInfo != null)
