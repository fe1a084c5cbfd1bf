package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType

/**
 * Only event is required; position defaults to -1 and isCartAnim to true, while every other flag
 * defaults to false.
 */
data class EventBusData @JvmOverloads constructor(
    val event: VipEvent,
    val url: String? = "",
    val urlBody: String? = "",
    val message: String = "",
    val position: Int = -1,
    val goodsCode: String = "",
    val rootGoodsCode: String = "",
    val isGroupOpen: Boolean = false,
    val cartCount: Int = 0,
    val isSmile: Boolean = false,
    val isCartAnim: Boolean = true,
    val groupItemDisplayType: RelatedItemDisplayType = RelatedItemDisplayType.LIST,
    val minimumDisplayCount: Int = 0,
    val isFavorite : Boolean = false,
    val addFavoriteConnectionKey : String? = null
) {
    /** [addFavoriteConnectionKey], as the field the item page's favourite dispatch reads. */
    @JvmField
    val connectionKey: String? = addFavoriteConnectionKey
}
