package com.ebay.kr.vip.presentation.detail.data.sections

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/**
 * Parsed by Gson, which does not enforce Kotlin nullability. A key missing from the JSON leaves
 * non-null properties such as connectionKey or categoryType null at runtime,
 * staticModuleExposureLimit 0 and isSelected false. A missing buttons key leaves the list null.
 */
data class FooterResponse constructor(
    @SerializedName("buttons")
    val buttons: List<Button>?,
) {
    /**
     * 하단 버튼 영역 구조
     *
     * @property connectionKey 버튼 영역 연결 키
     * @property staticModuleExposureLimit 버튼 영역이 정적 모듈로 노출 가능한 횟수 제한
     * @property type 버튼 유형
     * @property categoryType 버튼 카테고리 유형
     * @property text 버튼 ui 텍스트 리스트
     * @property textExtended 확장형 버튼 ui 텍스트 리스트
     * @property iconColor 아이콘 색상
     * @property iconColorExtended 확장형 아이콘 색상
     * @property bgColor 버튼 배경색
     * @property bgColorExtended 확장형 버튼 배경색
     * @property bgStrokeColor 버튼 테두리 색
     * @property altText 버튼 ALT 텍스트
     * @property tracking 바텀 버튼 UTS 클릭 로깅
     * @property aTracking 바텀 버튼 A 트래킹 로깅
     * @property tooltip 바텀 버튼위에 위치할 툴팁
     * @property isSelected 버튼 선택 활성화 여부
     */
    data class Button(
        @SerializedName("connectionKey")
        val connectionKey: String,
        @SerializedName("staticModuleExposureLimit")
        val staticModuleExposureLimit: Int,
        @SerializedName("categoryType")
        val categoryType: BottomButtonCategoryType,
        @SerializedName("type")
        val type: BottomButtonType,
        @SerializedName("text")
        val text: List<DisplayText>?,
        @SerializedName("textExtended")
        val textExtended: List<DisplayText>?,
        @SerializedName("iconColor")
        val iconColor: String?,
        @SerializedName("iconColorExtended")
        val iconColorExtended: String?,
        @SerializedName("bgColor")
        val bgColor: String?,
        @SerializedName("bgColorExtended")
        val bgColorExtended: String?,
        @SerializedName("bgStrokeColor")
        val bgStrokeColor: String?,
        @SerializedName("altText")
        val altText: String?,
        @SerializedName("tracking")
        val tracking: BottomButtonTracking?,
        @SerializedName("aTracking")
        val aTracking: BottomButtonATracking?,
        @SerializedName("tooltip")
        val tooltip: Tooltip?,
        @SerializedName("isSelected")
        val isSelected: Boolean,
    ) {
        /**
         * 하단 버튼 UTS 로 클릭 로깅
         *
         * @property normal 버튼 일반 UTS 로 클릭 로깅
         * @property optionLayer 옵션 선택창 노출 UTS 클릭 로깅
         * @property favoriteAdd 즐겨찾기 추가시 UTS 로 클릭 로깅
         * @property favoriteDelete 즐겨찾기 삭제시 UTS 로 클릭 로깅
         */
        data class BottomButtonTracking constructor(
            @SerializedName("normal")
            val normal: UTSTrackingDataV2? = null,
            @SerializedName("optionLayer")
            val optionLayer: UTSTrackingDataV2? = null,
            @SerializedName("favoriteAdd")
            val favoriteAdd: UTSTrackingDataV2? = null,
            @SerializedName("favoriteDelete")
            val favoriteDelete: UTSTrackingDataV2? = null,
        )

        /**
         * Unlike BottomButtonTracking, these properties have no defaults. A missing pdp or miniPdp
         * is read as null, so callers must handle either one being absent.
         */
        data class BottomButtonATracking constructor(
            @SerializedName("pdp")
            val pdp: ATrackingData?,
            @SerializedName("miniPdp")
            val miniPdp: ATrackingData?,
        )
    }

    /**
     * 이미지
     *
     * @property imageUrl 이미지 URL
     * @property imageHeight 이미지 높이
     */
    data class Image constructor(
        @SerializedName("imageUrl")
        val imageUrl: String?,
        @SerializedName(value = "imageHeight", alternate = ["height"])
        val imageHeight: Int?,
    )

    /**
     * 툴팁 구조 정보
     *
     * @property type 툴팁유형
     * @property text 툴팁 텍스트 값
     */
    data class Tooltip(
        @SerializedName("type")
        val type: TooltipType?,
        @SerializedName("text")
        val text: List<DisplayText>?,
    )

    /**
     * 툴팁 유형
     *
     * GIFT 선물받기 툴팁
     * CARD_DISCOUNT 카드할인 툴팁
     */
    enum class TooltipType {
        /**
         * Gson reads an unrecognized tooltip type string as null instead of failing, which matches
         * Tooltip.type being nullable.
         */
        @SerializedName("GIFT")
        GIFT,
        @SerializedName("CARD_DISCOUNT")
        CARD_DISCOUNT,
        /** A stamp-shaped tooltip over the gift button. */
        @SerializedName("STAMP_TOOLTIP")
        STAMP_TOOLTIP,
        /** A tooltip with the gift icon over the gift button. */
        @SerializedName("GIFT_ICON")
        GIFT_ICON,
    }

    /**
     * 버튼 카테고리 유형
     */
    enum class BottomButtonCategoryType {
        /**
         * Wire names are fixed by the annotations, so renaming a constant does not change parsing.
         * An unknown category string still parses to null despite the non-null declaration in
         * Button.
         */
        @SerializedName("FAVORITE")
        FAVORITE,
        @SerializedName("CART")
        CART,
        @SerializedName("CHECKOUT")
        CHECKOUT,
        @SerializedName("GIFT")
        GIFT,
        @SerializedName("ETC")
        ETC,
        @SerializedName("SOLD_OUT")
        SOLD_OUT,
        @SerializedName("CHAT")
        CHAT,
    }

    /**
     * 버튼 유형
     */
    enum class BottomButtonType {
        /**
         * An unknown type string from the server also parses to null here. SOLD_OUT and CHAT share
         * names with BottomButtonCategoryType, but they are separate constants and cannot be used
         * in place of each other.
         */
        @SerializedName("FAVORITE")
        FAVORITE,
        @SerializedName("NORMAL_CART")
        NORMAL_CART,
        @SerializedName("SMILE_DELIVERY_CART")
        SMILE_DELIVERY_CART,
        @SerializedName("SMILE_PAY_CART")
        SMILE_PAY_CART,
        @SerializedName("UNIVERSE_CLUB_CART")
        UNIVERSE_CLUB_CART,
        @SerializedName("NORMAL_CHECKOUT")
        NORMAL_CHECKOUT,
        @SerializedName("SMILE_DELIVERY_CHECKOUT")
        SMILE_DELIVERY_CHECKOUT,
        @SerializedName("SMILE_PAY_CHECKOUT")
        SMILE_PAY_CHECKOUT,
        @SerializedName("UNIVERSE_CLUB_CHECKOUT")
        UNIVERSE_CLUB_CHECKOUT,
        @SerializedName("NORMAL_GIFT")
        NORMAL_GIFT,
        @SerializedName("SMILE_DELIVERY_GIFT")
        SMILE_DELIVERY_GIFT,
        @SerializedName("SMILE_PAY_GIFT")
        SMILE_PAY_GIFT,
        @SerializedName("UNIVERSE_CLUB_GIFT")
        UNIVERSE_CLUB_GIFT,
        @SerializedName("RENTAL")
        RENTAL,
        @SerializedName("CONSULTING")
        CONSULTING,
        @SerializedName("JOIN")
        JOIN,
        @SerializedName("SOLD_OUT")
        SOLD_OUT,
        @SerializedName("CHAT")
        CHAT,
    }
}
