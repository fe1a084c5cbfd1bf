package com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag

/**
 * The delivery tags of a feature item card's info block, as its card info hands them over (the
 * home recommendation preview cards give one with no tags of their own).
 */
interface DeliveryTagData
