/*
 * Gson-mapped model for one entry inside a content block, holding shop, delivery, item, price and
 * tracking fields, all read-only and nullable. Each field is initialized where it is declared, so
 * a key the JSON leaves out keeps its declared default: null, or 0 for inAreaId and false for
 * useStatus. equals and hashCode cover all nineteen fields, including the items list and the
 * nested tracking object. The content wrappers in this package use this equality for content
 * checks and the name field for item identity.
 */
package app.lorriza.content

import com.google.gson.annotations.SerializedName
import com.ebay.kr.lorriza.corner.data.ItemModel
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * 콘테트 내 개별 모델
 */
class ContentModel {
    /**
     * 가게랜딩URL
     */
    @SerializedName("landingUrl")
    val landingUrl: String? = null

    /**
     * 가게 이름
     */
    @SerializedName("shopName")
    val shopName: String? = null

    /**
     * 가게 이미지
     */
    @SerializedName("shopImageUrl")
    val shopImageUrl: String? = null

    /**
     * 배경 색상
     */
    @SerializedName("bgColor")
    val bgColor: String? = null

    /**
     * 점포명
     */
    @SerializedName("branchName")
    val branchName: String? = null

    /**
     * 배송일자
     */
    @SerializedName("deliveryDay")
    val deliveryDay: String? = null

    /**
     * 배송시간
     */
    @SerializedName("deliveryHour")
    val deliveryHour: String? = null

    /**
     * 배송분
     */
    @SerializedName("deliveryMinute")
    val deliveryMinute: String? = null

    /**
     * 배송상태
     */
    @SerializedName("deliveryStatus")
    val deliveryStatus: String? = null

    @SerializedName("shopId")
    val shopId: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("imageUrl")
    val imageUrl: String? = null

    /**
     * Starts at 0 instead of null, so a model missing this key compares unequal to one holding
     * null here.
     */
    @SerializedName("inAreaId")
    val inAreaId: Int? = 0

    @SerializedName("shopUrl")
    val shopUrl: String? = null

    @SerializedName("branchCode")
    val branchCode: String? = null

    /**
     * Starts at false instead of null, so an absent key and a null value are not equal.
     */
    @SerializedName("useStatus")
    val useStatus: Boolean? = false

    /**
     * List equality is element by element, so equals and hashCode here depend on ItemModel's own
     * equals and hashCode.
     */
    @SerializedName("items")
    val items: List<ItemModel>? = null

    /**
     * 가격 (문자열)
     */
    @SerializedName("priceFormatted")
    val priceFormatted: String? = null

    /**
     * Compared through LorriZaTracking.equals, which reads every one of its lateinit fields.
     */
    @SerializedName("tracking")
    val tracking: LorriZaTracking? = null

    /**
     * Compares the fields in declaration order and returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentModel) return false

        if (landingUrl != other.landingUrl) return false
        if (shopName != other.shopName) return false
        if (shopImageUrl != other.shopImageUrl) return false
        if (bgColor != other.bgColor) return false
        if (branchName != other.branchName) return false
        if (deliveryDay != other.deliveryDay) return false
        if (deliveryHour != other.deliveryHour) return false
        if (deliveryMinute != other.deliveryMinute) return false
        if (deliveryStatus != other.deliveryStatus) return false
        if (shopId != other.shopId) return false
        if (name != other.name) return false
        if (imageUrl != other.imageUrl) return false
        if (inAreaId != other.inAreaId) return false
        if (shopUrl != other.shopUrl) return false
        if (branchCode != other.branchCode) return false
        if (useStatus != other.useStatus) return false
        if (items != other.items) return false
        if (priceFormatted != other.priceFormatted) return false
        if (tracking != other.tracking) return false

        return true
    }

    /**
     * Combines the same nineteen fields in the same order as equals, multiplying by 31 and using 0
     * for null, so equal models hash alike. For a model with nothing set, every term is 0 except
     * useStatus, whose false hashes to 1237; the three later fields then multiply it by 31 three
     * times, giving 1237 * 29791 = 36851467.
     */
    override fun hashCode(): Int {
        var result = landingUrl?.hashCode() ?: 0
        result = 31 * result + (shopName?.hashCode() ?: 0)
        result = 31 * result + (shopImageUrl?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (branchName?.hashCode() ?: 0)
        result = 31 * result + (deliveryDay?.hashCode() ?: 0)
        result = 31 * result + (deliveryHour?.hashCode() ?: 0)
        result = 31 * result + (deliveryMinute?.hashCode() ?: 0)
        result = 31 * result + (deliveryStatus?.hashCode() ?: 0)
        result = 31 * result + (shopId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (inAreaId?.hashCode() ?: 0)
        result = 31 * result + (shopUrl?.hashCode() ?: 0)
        result = 31 * result + (branchCode?.hashCode() ?: 0)
        result = 31 * result + (useStatus?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (priceFormatted?.hashCode() ?: 0)
        result = 31 * result + (tracking?.hashCode() ?: 0)

        return result
    }

    /**
     * useStatus is printed under the label isUseStatus.
     */
    override fun toString(): String {
        return "ContentModel(landingUrl=$landingUrl, shopName=$shopName, shopImageUrl=$shopImageUrl, bgColor=$bgColor, branchName=$branchName, deliveryDay=$deliveryDay, deliveryHour=$deliveryHour, deliveryMinute=$deliveryMinute, deliveryStatus=$deliveryStatus, shopId=$shopId, name=$name, imageUrl=$imageUrl, inAreaId=$inAreaId, shopUrl=$shopUrl, branchCode=$branchCode, isUseStatus=$useStatus, items=$items, priceFormatted=$priceFormatted, tracking=$tracking)"
    }

    /**
     * 익스프레스 트래킹 정보
     */
    class LorriZaTracking {
        /**
         * All seven tracking fields are lateinit, so reading one that was never set throws
         * UninitializedPropertyAccessException. equals, hashCode and toString read every field, so
         * they succeed only after all seven are filled.
         */
        @SerializedName("shopName")
        lateinit var shopName: UTSTrackingDataV2

        @SerializedName("deliveryHour")
        lateinit var deliveryHour: UTSTrackingDataV2

        @SerializedName("banner")
        lateinit var banner: UTSTrackingDataV2

        @SerializedName("category")
        lateinit var category: UTSTrackingDataV2

        @SerializedName("bannerText")
        lateinit var bannerText: UTSTrackingDataV2

        @SerializedName("promotion")
        lateinit var promotion: UTSTrackingDataV2

        @SerializedName("more")
        lateinit var more: UTSTrackingDataV2

        /**
         * Compares the seven fields in declaration order, relying on UTSTrackingDataV2 equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LorriZaTracking) return false

            if (shopName != other.shopName) return false
            if (deliveryHour != other.deliveryHour) return false
            if (banner != other.banner) return false
            if (category != other.category) return false
            if (bannerText != other.bannerText) return false
            if (promotion != other.promotion) return false
            if (more != other.more) return false

            return true
        }

        /**
         * Uses the same seven fields, in the same order as equals.
         */
        override fun hashCode(): Int {
            var result = shopName.hashCode()
            result = 31 * result + deliveryHour.hashCode()
            result = 31 * result + banner.hashCode()
            result = 31 * result + category.hashCode()
            result = 31 * result + bannerText.hashCode()
            result = 31 * result + promotion.hashCode()
            result = 31 * result + more.hashCode()
            return result
        }

        override fun toString(): String {
            return "LorriZaTracking(shopName=$shopName, deliveryHour=$deliveryHour, banner=$banner, category=$category, bannerText=$bannerText, promotion=$promotion, more=$more)"
        }
    }
}
