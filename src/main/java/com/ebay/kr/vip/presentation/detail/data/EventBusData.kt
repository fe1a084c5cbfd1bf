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
    val addFavoriteConnectionKey : String? = null,
    /** The group an OPEN_GROUP_DETAIL event opens (the related item's goods code). */
    val groupCode: String? = null,
    /** The search keyword the group detail is opened with. */
    val keyWord: String? = null,
    /** Whether a CART_SUCCESS event shows its success message. */
    val showSuccessMessage: Boolean = true
) {
    /**
     * The defaults-constructor form the compiled Java click handlers call: each set bit of
     * [defaultsMask] leaves that argument to its default (bit 0 the event, bits 1-9 url to isSmile
     * in order, bit 14 the favourite connection key). The three placeholders between isSmile and the
     * key stand for arguments every caller leaves to their defaults (bits 10-13 always set).
     */
    constructor(
        event: VipEvent,
        url: String?,
        urlBody: String?,
        message: String?,
        position: Int,
        goodsCode: String?,
        rootGoodsCode: String?,
        isGroupOpen: Boolean,
        cartCount: Int,
        isSmile: Boolean,
        placeholder10: Any?,
        placeholder11: Int,
        placeholder12: Boolean,
        connectionKey: String?,
        defaultsMask: Int,
    ) : this(
        event,
        if (defaultsMask and 2 != 0) "" else url,
        if (defaultsMask and 4 != 0) "" else urlBody,
        if (defaultsMask and 8 != 0) "" else message.orEmpty(),
        if (defaultsMask and 16 != 0) -1 else position,
        if (defaultsMask and 32 != 0) "" else goodsCode.orEmpty(),
        if (defaultsMask and 64 != 0) "" else rootGoodsCode.orEmpty(),
        if (defaultsMask and 128 != 0) false else isGroupOpen,
        if (defaultsMask and 256 != 0) 0 else cartCount,
        if (defaultsMask and 512 != 0) false else isSmile,
        addFavoriteConnectionKey = if (defaultsMask and 16384 != 0) null else connectionKey,
    )

    /** [addFavoriteConnectionKey], as the field the item page's favourite dispatch reads. */
    @JvmField
    val connectionKey: String? = addFavoriteConnectionKey

    /** The promotion a refresh comes from (REFRESH_VIP after a reward sheet), when one does. */
    var promotionId: String? = null

    companion object {
        /** An [event] for the promotion [promotionId], as the reward sheet's refresh posts it. */
        operator fun invoke(event: VipEvent, promotionId: String): EventBusData =
            EventBusData(event).also { it.promotionId = promotionId }
    }
}
