/*
 * Describes the data an item-card thumbnail reads. Implementers must supply scaleType and
 * deliveryTag; every other property has a default. ratioType and layoutKey are derived from
 * scaleType, so changing only scaleType also changes the aspect ratio and layout key.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.thumbnail

import com.ebay.kr.gmarket.benchmarkable.common.itemcardv2.ItemScaleType
import com.ebay.kr.mage.ui.common.DeliveryTagInfo
import kotlinx.collections.immutable.ImmutableList

interface ThumbnailData {
    val numericId: Long?
        get() = null
    val scaleType: ItemScaleType
    val label: Label?
        get() = null
    /**
     * LARGE maps to Deal (aspect ratio 1.8222222) and every other scale type maps to Normal (1),
     * unless an implementer overrides this.
     */
    val ratioType: ThumbnailRatioType
        get() = if (scaleType == ItemScaleType.LARGE) ThumbnailRatioType.Deal else ThumbnailRatioType.Normal
    /**
     * A new CardInfoData is built from scaleType on each read.
     */
    val layoutKey: CardInfoData
        get() = CardInfoData(scaleType)
    val message: HookingMessage?
        get() = null
    val deliveryTag: DeliveryTagInfo?
    val bottomBadge: DeliveryTagInfo?
        get() = null
    val topBadge: DeliveryTagInfo?
        get() = null

    data class HookingMessage(
        val text: String,
        val backgroundColor: String? = null,
    )

    data class Label(
        val labelText: String? = null,
        val labelLottie: String? = null,
        val labelBackGrounds: ImmutableList<String>? = null,
    )

    enum class ThumbnailRatioType(val aspectRatio: Float) {
        Normal(1f),
        Deal(1.8222222f)
    }
}
