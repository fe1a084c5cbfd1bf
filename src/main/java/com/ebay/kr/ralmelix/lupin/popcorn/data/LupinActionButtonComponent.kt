package com.ebay.kr.ralmelix.lupin.popcorn.data

import android.os.Parcelable
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import json.JsonField
import kotlinx.parcelize.Parcelize

/**
 * @property buttonComponentType 버튼 행동 유형(쿠폰, 캐시, url, app 종료)
 * @property couponEventData 쿠폰
 * @property cashEventData 캐시
 * @property urlLandingData url
 * @property actionThemeType 테마타입
 * @property backgroundColor 버튼배경색
 * @property borderColor 버튼 외곽선 색
 * @property textColor 버튼폰트 색
 */
@Parcelize
data class LupinActionButtonComponent(
    @JsonField("buttonComponentType", alternate = ["buttonType"])
    val buttonComponentType: ButtonComponentType?,
    @JsonField("couponEventData")
    val couponEventData: CouponEventData?,
    @JsonField("cashEventData")
    val cashEventData: CashEventData?,
    @JsonField("urlLandingData")
    val urlLandingData: UrlLandingData?,
    @JsonField("actionThemeType")
    val actionThemeType: String?,
    @JsonField("backgroundColor")
    val backgroundColor: String?,
    @JsonField("borderColor")
    val borderColor: String?,
    @JsonField("textColor")
    val textColor: String?,
    @JsonField("uts")
    val uts: UTSTrackingDataV2? = null,
    var isOsPushAgreeButton: Boolean = false,
    @Transient
    var horizontalPadding: Float? = null,
) : Parcelable {
    /**
     * availableCouponCount falls back to -1 when it is not passed to the constructor.
     */
    @Parcelize
    data class CouponEventData(
        @JsonField("eid")
        val eid: Int,
        @JsonField("availableCouponCount")
        var availableCouponCount: Int = -1,
        @JsonField("isCouponDownload")
        var isCouponDownload: Boolean,
        @JsonField("isCouponCountExpose")
        var isCouponCountExpose: Boolean,
        @JsonField("buttonText")
        val buttonText: String,
        @JsonField("buttonText2")
        val buttonText2: String?,
        @JsonField("eventApplyEncStr")
        val eventApplyEncStr: String?,
        @JsonField("couponEventApplyResultButtonTexts")
        val couponEventApplyResultButtonTexts: List<ResultButtonText>?,
        @JsonField("lottieLoadingJsonUrl")
        val lottieLoadingJsonUrl: String?,
        @JsonField("couponEventApplyUrl")
        val couponEventApplyUrl: String?,
        @JsonField("tracking")
        val tracking: TrackingUts? = null,
    ) : Parcelable {
        var loading: Boolean = false
        var error: Boolean = false
        var canRetry: Boolean = false

        /**
         * This type is separate from CashEventData.ResultButtonText despite the same fields, so
         * the two lists are not interchangeable.
         */
        @Parcelize
        data class ResultButtonText(
            @JsonField("buttonType")
            val buttonType: String? = null,
            @JsonField("buttonText")
            val buttonText: String? = null,
        ) : Parcelable
    }

    @Parcelize
    data class CashEventData(
        @JsonField("eid")
        val eid: Int,
        @JsonField("eventApplyEncStr")
        val eventApplyEncStr: String?,
        @JsonField("isCashDownload")
        var isCashDownload: Boolean,
        @JsonField("buttonText")
        val buttonText: String,
        @JsonField("buttonText2")
        val buttonText2: String?,
        @JsonField("lottieLoadingJsonUrl")
        val lottieLoadingJsonUrl: String?,
        @JsonField("cashEventApplyResultButtonTexts")
        val cashEventApplyResultButtonTexts: List<ResultButtonText>?,
        @JsonField("cashEventApplyUrl")
        val cashEventApplyUrl: String?,
        @JsonField("tracking")
        val tracking: TrackingUts? = null,
    ) : Parcelable {
        /**
         * As in CouponEventData, these sit outside the constructor, so parcelling and data class
         * equality leave them out.
         */
        var loading: Boolean = false
        var error: Boolean = false
        var canRetry: Boolean = false

        /**
         * Mirrors CouponEventData.ResultButtonText but is a distinct type.
         */
        @Parcelize
        data class ResultButtonText(
            @JsonField("buttonType")
            val buttonType: String? = null,
            @JsonField("buttonText")
            val buttonText: String? = null,
        ) : Parcelable
    }

    @Parcelize
    data class UrlLandingData(
        @JsonField("buttonText")
        val buttonText: String? = null,
        @JsonField("buttonText2")
        val buttonText2: String? = null,
        @JsonField("landingUrl")
        val landingUrl: String? = null,
        @JsonField("tracking")
        val tracking: TrackingUts? = null,
    ) : Parcelable

    /**
     * Entries are PascalCase, which the lint rule for enum entry names would flag.
     */
    @Suppress("EnumEntryName")
    @Parcelize
    enum class ButtonComponentType(val s: String) : Parcelable {
        UnKnown(""),
        Cash("캐시"),
        Coupon("쿠폰"),
        /**
         * Shares the label of Coupon, so mapping from s back to an entry cannot tell the two
         * apart. Use the entry name instead.
         */
        Eid("쿠폰"),
        UrlLanding("Url랜딩"),
        AppClose("앱종료"),
    }
}
