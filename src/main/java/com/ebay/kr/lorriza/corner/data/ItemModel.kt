package com.ebay.kr.lorriza.corner.data

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import json.JsonField

//특가 및 BEST 아이템
data class ItemModel(
    @JsonField("typeName")
    val typeName: ItemType? = null,
    @JsonField("name")
    val name: String? = null,
    @JsonField("landingUrl")
    val landingUrl: String? = null,
    @JsonField("imageUrl")
    val imageUrl: String? = null,
    @JsonField("imageAltText")
    val imageAltText: String? = null,
    @JsonField("shopName")
    var shopName: String? = null,
    @JsonField("priceFormatted")
    var priceFormatted: String? = null,
    @JsonField("hasOption")
    val hasOption: Boolean? = false,
    @JsonField("productId")
    val productId: String? = null,
    @JsonField("branchCode")
    val branchCode: String? = null,
    @JsonField("shopUrl")
    val shopUrl: String? = null,
    @JsonField("tagLabel1")
    val tagLabel1: String? = null,
    @JsonField("tagBgColor1")
    val tagBgColor1: String? = null,
    @JsonField("buyUnitCount")
    val buyUnitCount: Int? = null,
    @JsonField("isBigSmileItem")
    val isBigSmileItem: Boolean? = null,
    @JsonField("bigSmileImageUrl")
    val bigSmileImageUrl: String? = null,
    @JsonField("tracking")
    val tracking: LorriZaTracking? = null,
    var index: Int = 0
) {
    enum class ItemType {
        None,
        Product,
        Banner
    }

    enum class ItemViewType {
        Event,
        Best
    }

    data class LorriZaTracking(
        @JsonField("shopName")
        var shopName: UTSTrackingDataV2,
        @JsonField("itemImage")
        var itemImage: UTSTrackingDataV2,
        @JsonField("itemInfo")
        var itemInfo: UTSTrackingDataV2,
        @JsonField("itemOption")
        var itemOption: UTSTrackingDataV2,
        @JsonField("itemCart")
        var itemCart: UTSTrackingDataV2,
        @JsonField("banner")
        var banner: UTSTrackingDataV2
    )

    /**
     * rawQuantity is declared in the body, not the constructor, so equals, hashCode and copy
     * ignore it; a copy starts back at 1.
     */
    private var rawQuantity: Int = 1

    /**
     * Never reports less than 1, even if rawQuantity drops to 0 or below.
     */
    val quantity : Int
        get() = if(rawQuantity < 1) 1 else rawQuantity

    /**
     * Floors at 1. For example, 1 gives raw 0, which is reset to 1, so the method returns 1.
     */
    fun decreaseQuantity(): Int {
        rawQuantity = quantity - 1
        if (quantity < 1) rawQuantity = 1
        return quantity
    }

    /**
     * Caps at 99. For example, 99 gives 100, which is reset to 99, so the method returns 99.
     */
    fun increaseQuantity(): Int {
        rawQuantity = quantity + 1
        if (quantity > 99) rawQuantity = 99
        return quantity
    }
}
