package app.checkout.model

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import app.diff2.DiffableItem
import json.JsonField

open class SectionPanel(
    @JsonField("title")
    private var title: TrackingObject? = null,
    @JsonField("subSections")
    private var subSections: List<Section2>? = null,
    @JsonField("sections")
    private var sections: List<Section2>? = null,
) {
    init {
        com.google.gson.e_2()
    }

    class Section2(
        @JsonField("sectionType")
        private var sectionType: String? = null,
        @JsonField("sectionData")
        private var sectionData: com.google.gson.h_2? = null,
        @JsonField("themeColor")
        private var themeColor: String? = null
    )

    /**
     * Unlike the other fields here, text defaults to an empty string rather than null.
     */
    data class Title(
        @JsonField("title")
        private val text: String? = ""
    )

    data class TrackingObject(
        @JsonField("text")
        private var text: String? = null,
        @JsonField("textColor")
        private var textColor: String? = null,
        @JsonField("textHighlight")
        private var textHighlight: String? = null,
        @JsonField("value")
        private var value: String? = null,
        @JsonField("imageUrl")
        private var imageUrl: String? = null,
        @JsonField("landingUrl")
        private var landingUrl: String? = null,
        @JsonField("uts")
        private var uts: UTSTrackingDataV2? = null,
        @JsonField("imageWidth")
        private var imageWidth: Int? = null,
        @JsonField("imageHeight")
        private var imageHeight: Int? = null,
        @JsonField("imageAltText")
        private var imageAltText: String? = null
    )

    open class TitleSection(
        @JsonField("titleText")
        private var titleText: TitleText? = null
    ) : DiffableItem {

        /**
         * The unchecked cast throws ClassCastException for any other type. Without an equals
         * override this is reference identity.
         */
        override fun isItemsSame(other: Any): Boolean {
            return equals(other as TitleSection)
        }

        /**
         * Always false, so a matched item is always reported as changed.
         */
        override fun isContentsSame(other: Any): Boolean {
            other as TitleSection
            return false
        }

        /**
         * Has no JsonField mapping, unlike the other fields.
         */
        private var flag: Boolean = false

        data class TitleText(
            @JsonField("text1")
            private var text1: String? = null,
            @JsonField("highlightText")
            private var highlightText: String? = null,
            @JsonField("highlightTexts")
            private var highlightTexts: List<String>? = null,
            @JsonField("text2")
            private var text2: String? = null,
            @JsonField("subText")
            private var subText: String? = null
        )

    }

    open class GoodsItem(
) : DiffableItem {
        @JsonField("goodsNo")
        private var goodsNo: String? = null

        @JsonField("goodsName")
        private var goodsName: String? = null

        @JsonField("price")
        private var price: String? = null

        @JsonField("unitPrice")
        private var unitPrice: String? = null

        @JsonField("images")
        private var images: List<String>? = null

        @JsonField("isBigSmile")
        private var isBigSmile: Boolean? = null

        @JsonField("bigSmileImageUrl")
        private var bigSmileImageUrl: String? = null

        @JsonField("stock")
        private var stock: String? = null

        @JsonField("itemDetailViewUrl")
        private var itemDetailViewUrl: TrackingObject? = null

        @JsonField("isSmileClubOnly")
        private var isSmileClubOnly: Boolean? = null

        @JsonField("isSmilePayOnly")
        private var isSmilePayOnly: Boolean? = null

        @JsonField("hasOption")
        private var hasOption: Boolean? = null

        /**
         * Has no JsonField mapping, unlike the other fields.
         */
        private var note: String? = null

        /**
         * Same cast and identity rule as TitleSection: other types throw, and matching is by
         * reference unless equals is overridden.
         */
        override fun isItemsSame(other: Any): Boolean {
            return equals(other as GoodsItem)
        }

        /**
         * Always false, so every matched goods or rental item counts as changed.
         */
        override fun isContentsSame(other: Any): Boolean {
            other as GoodsItem
            return false
        }

    }

    /**
     * Inherits the GoodsItem diff rules, so rental items also always count as changed.
     */
    open class RentalItem(
    ) : GoodsItem() {
        @JsonField("monthlyRentalPrice")
        private var monthlyRentalPrice : String? = null

        /**
         * Same shape as Ownership but a separate type, so the two cannot be swapped.
         */
        data class Duty(
            @JsonField("period")
            private var period: String? = null,
            @JsonField("totalPrice")
            private var totalPrice: String? = null
        )
        //평균 약정 유지금액
        @JsonField("duty")
        private var duty: Duty? = null

        data class Ownership(
            @JsonField("period")
            private var period: String? = null,
            @JsonField("totalPrice")
            private var totalPrice: String? = null
        )
        //소유금액 정보
        @JsonField("ownership")
        private var ownership: Ownership? = null

        //설치비
        @JsonField("installPrice")
        private var installPrice: Double? = null

        //등록비
        @JsonField("registerPrice")
        private var registerPrice: Double? = null

        //총 금액
        @JsonField("totalPrice")
        private var totalPrice: String? = null

        //총 금액 (적용된 금액, 소유금액표시)
        @JsonField("totalPriceDetail")
        private var totalPriceDetail: String? = null

        //판매가
        @JsonField("sellPrice")
        private var sellPrice: String? = null

        //연락처
        @JsonField("tell")
        private var tell: String? = null
    }
}
