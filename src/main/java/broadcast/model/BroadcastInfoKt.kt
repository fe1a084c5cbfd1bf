/*
 * Holds one broadcast's details as Gson maps them from JSON keys such as BSeq and Products, with
 * its goods in the nested ProductModel list. Every property is nullable and defaults to null, so a
 * key missing from the response leaves null rather than failing. Because all parameters have
 * defaults, Kotlin also generates a no-argument constructor.
 */
package broadcast.model

import com.google.gson.annotations.SerializedName

/**
 * Start and end times stay strings as received, since nothing here parses them. The product list,
 * like every field, may be null as well as empty.
 */
data class BroadcastInfoKt(
    @field:SerializedName("BSeq") val bSeq: String? = null,
    @field:SerializedName("Title") val title: String? = null, // 방송제목
    @field:SerializedName("Description") val description: String? = null,
    @field:SerializedName("VideoThumbnailUrl") val videoThumbnailUrl: String? = null,
    @field:SerializedName("CompLogoUrl") val compLogoUrl: String? = null,
    @field:SerializedName("CompName") val compName: String? = null,
    @field:SerializedName("CompCnslTel") val compCnslTel: String? = null,
    @field:SerializedName("SellerUrl") val sellerUrl: String? = null,
    @field:SerializedName("SellerId") val sellerId: String? = null,
    @field:SerializedName("StartTime") val startTime: String? = null,
    @field:SerializedName("EndTime") val endTime: String? = null,
    @field:SerializedName("VideoType") val videoType: Int? = null, // 동영상 타입
    @field:SerializedName("VideoUrl") val _videoUrl: String? = null, // 동영상 url
    @field:SerializedName("RepresentProductId") val representProductId: String? = null,
    @field:SerializedName("RepresentProductIndex") val representProductIndex: Int? = null,
    @field:SerializedName("Products") val products: List<ProductModel>? = null
) {
    /**
     * Price, discount and rate fields are nullable numbers, and isSoldOut is a nullable Boolean,
     * so an absent key reads as null, not zero or false.
     */
    data class ProductModel(
        @field:SerializedName("Id") val id: String? = null,
        @field:SerializedName("Name") val name: String? = null,
        @field:SerializedName("Price") val price: Int? = null,
        @field:SerializedName("DiscountPrice") val discountPrice: Int? = null,
        @field:SerializedName("DiscountRate") val discountRate: Int? = null,
        @field:SerializedName("SmileCashBackRate") val smileCashBackRate: Float? = null,
        @field:SerializedName("IsSoldOut") val isSoldOut: Boolean? = null
    )
}
