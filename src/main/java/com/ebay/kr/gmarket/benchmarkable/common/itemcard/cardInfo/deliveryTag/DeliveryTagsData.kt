/*
 * Supplies delivery-tag data whose properties default to null, and builds one accessibility string
 * from it. Each tag becomes its info name, two spaces and its text. Tags are joined with a comma
 * and a space, and the customs display text follows after one space.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag

import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.customsInfo.CustomsInfoItem
import com.ebay.kr.mage.ui.common.DeliveryTag2
import kotlinx.collections.immutable.ImmutableList

/**
 * 배송태그 데이터
 */
interface DeliveryTagsData {
    val deliveryTags: ImmutableList<DeliveryTag2>?
        get() = null

    val customsInfo: CustomsInfoItem?
        get() = null

    val contentDescription: String
        get() {
            // A null or empty tag list yields an empty string.
            val tagDescription = deliveryTags?.joinToString { deliveryTag ->
                val key = deliveryTag.info?.name.orEmpty()
                val value = deliveryTag.text?.text.orEmpty()
                "$key  $value"
            }.orEmpty()
            val customsInfoDescription = customsInfo?.displayText?.text.orEmpty()
            // For example, tags (Fast, Today) and (Free, Ship) with customs text Duty give "Fast
            // Today, Free  Ship Duty".
            return listOf(tagDescription, customsInfoDescription).filterNotNull().joinToString(" ")
        }
}
