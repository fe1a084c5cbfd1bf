package broadcast.model

import json.JsonField

data class BroadcastInfoKt(
    @field:JsonField("BSeq") val bSeq: String? = null,
    @field:JsonField("Title") val title: String? = null, // 방송제목
    @field:JsonField("Description") val description: String? = null,
    @field:JsonField("VideoThumbnailUrl") val videoThumbnailUrl: String? = null,
    @field:JsonField("CompLogoUrl") val compLogoUrl: String? = null,
    @field:JsonField("CompName") val compName: String? = null,
    @field:JsonField("CompCnslTel") val compCnslTel: String? = null,
    @field:JsonField("SellerUrl") val sellerUrl: String? = null,
    @field:JsonField("SellerId") val sellerId: String? = null,
    @field:JsonField("StartTime") val startTime: String? = null,
    @field:JsonField("EndTime") val endTime: String? = null,
    @field:JsonField("VideoType") val videoType: Int? = null, // 동영상 타입
    @field:JsonField("VideoUrl") val _videoUrl: String? = null, // 동영상 url
    @field:JsonField("RepresentProductId") val representProductId: String? = null,
    @field:JsonField("RepresentProductIndex") val representProductIndex: Int? = null,
    @field:JsonField("Products") val products: List<ProductModel>? = null
) {
    /**
     * Price, discount and rate are nullable with no fallback, so callers must handle any of them
     * being absent.
     */
    data class ProductModel(
        @field:JsonField("Id") val id: String? = null,
        @field:JsonField("Name") val name: String? = null,
        @field:JsonField("Price") val price: Int? = null,
        @field:JsonField("DiscountPrice") val discountPrice: Int? = null,
        @field:JsonField("DiscountRate") val discountRate: Int? = null,
        @field:JsonField("SmileCashBackRate") val smileCashBackRate: Float? = null,
        @field:JsonField("IsSoldOut") val isSoldOut: Boolean? = null
    )
}
