package com.ebay.kr.lorriza.corner.data

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

//특가 및 BEST 아이템
data class ItemModel(
    @SerializedName("typeName")
    val typeName: ItemType? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("landingUrl")
    val landingUrl: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("imageAltText")
    val imageAltText: String? = null,
    @SerializedName("shopName")
    var shopName: String? = null,
    @SerializedName("priceFormatted")
    var priceFormatted: String? = null,
    @SerializedName("hasOption")
    val hasOption: Boolean? = false,
    @SerializedName("productId")
    val productId: String? = null,
    @SerializedName("branchCode")
    val branchCode: String? = null,
    @SerializedName("shopUrl")
    val shopUrl: String? = null,
    @SerializedName("tagLabel1")
    val tagLabel1: String? = null,
    @SerializedName("tagBgColor1")
    val tagBgColor1: String? = null,
    @SerializedName("buyUnitCount")
    val buyUnitCount: Int? = null,
    @SerializedName("isBigSmileItem")
    val isBigSmileItem: Boolean? = null,
    @SerializedName("bigSmileImageUrl")
    val bigSmileImageUrl: String? = null,
    @SerializedName("tracking")
    val tracking: LorriZaTracking? = null,
    var index: Int = 0
) {
    /** The item's type as the event grid reads it (a product or a banner cell). */
    fun getItemType(): ItemType? = typeName

    /** A banner cell's alt text, with the item's name as its fallback. */
    val altText: String?
        get() = imageAltText

    val fallbackText: String?
        get() = name

    /** Where a banner cell leads. */
    val linkUrl: String?
        get() = landingUrl

    /** A banner cell's click log holder. */
    val itemTracking: LorriZaTracking?
        get() = tracking

    /*
     * The event and best item cells read the same fields under their own names: the item's name,
     * price text, number, landing page, order unit, option flag, badge (the big-smile mark), event
     * label and its colour, and its rank in the best list (the index, 1-based as the best holder
     * sets it through position).
     */
    val itemName: String?
        get() = name

    val price: String?
        get() = priceFormatted

    val itemNo: String?
        get() = productId

    val itemUrl: String?
        get() = landingUrl

    val orderUnit: Int?
        get() = buyUnitCount

    val isOptionItem: Boolean?
        get() = hasOption

    val showBadge: Boolean?
        get() = isBigSmileItem

    val badgeImageUrl: String?
        get() = bigSmileImageUrl

    val eventLabel: String?
        get() = tagLabel1

    val eventLabelColor: String?
        get() = tagBgColor1

    var position: Int
        get() = index
        set(value) {
            index = value
        }

    val rank: Int
        get() = index

    enum class ItemType {
        None,
        Product,
        Banner
        ;

        /**
         * The same types under the names the paged event header (LorriZaPagedHolder) sorts its
         * page by: an ad is a banner row, an event entry is a product row.
         */
        companion object {
            @JvmField
            val Ad = Banner

            @JvmField
            val Event = Product
        }
    }

    enum class ItemViewType {
        Event,
        Best,

        /** A ranked express-mart row: its rank shows instead of the tag (app.binding.CornerItemHolder). */
        Express
    }

    data class LorriZaTracking(
        @SerializedName("shopName")
        var shopName: UTSTrackingDataV2,
        @SerializedName("itemImage")
        var itemImage: UTSTrackingDataV2,
        @SerializedName("itemInfo")
        var itemInfo: UTSTrackingDataV2,
        @SerializedName("itemOption")
        var itemOption: UTSTrackingDataV2,
        @SerializedName("itemCart")
        var itemCart: UTSTrackingDataV2,
        @SerializedName("banner")
        var banner: UTSTrackingDataV2
    ) {
        /** The log a banner cell's click sends. */
        val trackingId: UTSTrackingDataV2
            get() = banner

        /** The logs the event and best item cell's clicks send, under the names the cell reads. */
        val shopNameClick: UTSTrackingDataV2
            get() = shopName
        val cartClick: UTSTrackingDataV2
            get() = itemCart
        val optionClick: UTSTrackingDataV2
            get() = itemOption
        val imageClick: UTSTrackingDataV2
            get() = itemImage
        val itemClick: UTSTrackingDataV2
            get() = itemInfo
    }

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
