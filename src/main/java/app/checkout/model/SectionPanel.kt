/*
 * Describes a sectioned panel deserialized by Gson: a tracked title, lists of typed sections whose
 * payload stays raw JSON, and item types for titles, goods and rentals that implement
 * DiffableItem. Every field is a private var filled through reflection, with no accessors declared
 * here. RentalItem extends GoodsItem, so one rental JSON object fills both the inherited goods
 * fields and its own rental fields.
 */
package app.checkout.model

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import app.diff2.DiffableItem
import com.google.gson.annotations.SerializedName

open class SectionPanel(
    @SerializedName("title")
    private var title: TrackingObject? = null,
    @SerializedName("subSections")
    private var subSections: List<Section2>? = null,
    @SerializedName("sections")
    private var sections: List<Section2>? = null,
) {
    init {
        com.google.gson.Gson()
    }

    /**
     * sectionData is held as an untyped JsonElement, so any JSON shape is accepted here and
     * nothing checks it against sectionType.
     */
    class Section2(
        @SerializedName("sectionType")
        private var sectionType: String? = null,
        @SerializedName("sectionData")
        private var sectionData: com.google.gson.JsonElement? = null,
        @SerializedName("themeColor")
        private var themeColor: String? = null
    )

    data class Title(
        @SerializedName("title")
        private val text: String? = ""
    )

    /**
     * Used by the panel title and by GoodsItem.itemDetailViewUrl; it pairs display text and image
     * data with a landing URL and a UTS tracking payload.
     */
    data class TrackingObject(
        @SerializedName("text")
        private var text: String? = null,
        @SerializedName("textColor")
        private var textColor: String? = null,
        @SerializedName("textHighlight")
        private var textHighlight: String? = null,
        @SerializedName("value")
        private var value: String? = null,
        @SerializedName("imageUrl")
        private var imageUrl: String? = null,
        @SerializedName("landingUrl")
        private var landingUrl: String? = null,
        @SerializedName("uts")
        private var uts: UTSTrackingDataV2? = null,
        @SerializedName("imageWidth")
        private var imageWidth: Int? = null,
        @SerializedName("imageHeight")
        private var imageHeight: Int? = null,
        @SerializedName("imageAltText")
        private var imageAltText: String? = null
    )

    open class TitleSection(
        @SerializedName("titleText")
        private var titleText: TitleText? = null
    ) : DiffableItem {

        /**
         * TitleSection does not override equals, so for plain instances this compares references;
         * an argument of another type throws ClassCastException from the cast.
         */
        override fun isItemsSame(other: Any): Boolean {
            return equals(other as TitleSection)
        }

        override fun isContentsSame(other: Any): Boolean {
            // The cast only checks the type; the result is false for every TitleSection argument.
            other as TitleSection
            return false
        }

        /**
         * Has no SerializedName mapping, unlike the other fields.
         */
        private var flag: Boolean = false

        data class TitleText(
            @SerializedName("text1")
            private var text1: String? = null,
            @SerializedName("highlightText")
            private var highlightText: String? = null,
            @SerializedName("highlightTexts")
            private var highlightTexts: List<String>? = null,
            @SerializedName("text2")
            private var text2: String? = null,
            @SerializedName("subText")
            private var subText: String? = null
        )

    }

    /**
     * Fields are declared in the body, so the class has the no-argument constructor that
     * RentalItem calls; price, unit price and stock are kept as strings, not numbers.
     */
    open class GoodsItem(
) : DiffableItem {
        @SerializedName("goodsNo")
        private var goodsNo: String? = null

        @SerializedName("goodsName")
        private var goodsName: String? = null

        @SerializedName("price")
        private var price: String? = null

        @SerializedName("unitPrice")
        private var unitPrice: String? = null

        @SerializedName("images")
        private var images: List<String>? = null

        @SerializedName("isBigSmile")
        private var isBigSmile: Boolean? = null

        @SerializedName("bigSmileImageUrl")
        private var bigSmileImageUrl: String? = null

        @SerializedName("stock")
        private var stock: String? = null

        @SerializedName("itemDetailViewUrl")
        private var itemDetailViewUrl: TrackingObject? = null

        @SerializedName("isSmileClubOnly")
        private var isSmileClubOnly: Boolean? = null

        @SerializedName("isSmilePayOnly")
        private var isSmilePayOnly: Boolean? = null

        @SerializedName("hasOption")
        private var hasOption: Boolean? = null

        /**
         * Has no SerializedName mapping, unlike the other fields.
         */
        private var note: String? = null

        override fun isItemsSame(other: Any): Boolean {
            // This works as in TitleSection: references are compared unless a subclass overrides
            // equals, and any argument that is not a GoodsItem throws, while RentalItem instances
            // pass the cast.
            return equals(other as GoodsItem)
        }

        override fun isContentsSame(other: Any): Boolean {
            other as GoodsItem
            return false
        }

    }

    open class RentalItem(
    ) : GoodsItem() {
        /**
         * Gson rejects a class whose hierarchy declares two fields with the same JSON name, so new
         * keys here must not repeat those of GoodsItem, such as price or stock.
         */
        @SerializedName("monthlyRentalPrice")
        private var monthlyRentalPrice : String? = null

        /**
         * Duty and Ownership share one shape but stay separate types, each bound to its own JSON
         * key.
         */
        data class Duty(
            @SerializedName("period")
            private var period: String? = null,
            @SerializedName("totalPrice")
            private var totalPrice: String? = null
        )
        //평균 약정 유지금액
        @SerializedName("duty")
        private var duty: Duty? = null

        data class Ownership(
            @SerializedName("period")
            private var period: String? = null,
            @SerializedName("totalPrice")
            private var totalPrice: String? = null
        )
        //소유금액 정보
        @SerializedName("ownership")
        private var ownership: Ownership? = null

        //설치비
        @SerializedName("installPrice")
        private var installPrice: Double? = null

        //등록비
        @SerializedName("registerPrice")
        private var registerPrice: Double? = null

        //총 금액
        @SerializedName("totalPrice")
        private var totalPrice: String? = null

        //총 금액 (적용된 금액, 소유금액표시)
        @SerializedName("totalPriceDetail")
        private var totalPriceDetail: String? = null

        //판매가
        @SerializedName("sellPrice")
        private var sellPrice: String? = null

        //연락처
        @SerializedName("tell")
        private var tell: String? = null
    }
}
