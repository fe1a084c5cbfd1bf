/*
 * Defines the Parcelable, Gson-mapped model of one action button. Its type selects which nested
 * payload applies: coupon or cash apply data, or a landing URL. The other fields are theme and
 * color strings and UTS tracking. The coupon and cash payloads also carry client-side loading,
 * error and retry flags, which are mutated while their apply request runs. The `textSize` field is
 * `@Transient`, so Gson skips it by default and the caller sets it after parsing.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data

import android.os.Parcelable
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName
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
    @SerializedName("buttonComponentType", alternate = ["buttonType"])
    val buttonComponentType: ButtonComponentType?,
    @SerializedName("couponEventData")
    val couponEventData: CouponEventData?,
    @SerializedName("cashEventData")
    val cashEventData: CashEventData?,
    @SerializedName("urlLandingData")
    val urlLandingData: UrlLandingData?,
    @SerializedName("actionThemeType")
    val actionThemeType: String?,
    @SerializedName("backgroundColor")
    val backgroundColor: String?,
    @SerializedName("borderColor")
    val borderColor: String?,
    @SerializedName("textColor")
    val textColor: String?,
    @SerializedName("uts")
    val uts: UTSTrackingDataV2? = null,
    var isOsPushAgreeButton: Boolean = false,
    @Transient
    var textSize: Float? = null,
) : Parcelable {
    /**
     * Coupon apply payload; the count and the download and expose flags are `var` so they can be
     * updated in place after an apply. The count defaults to -1 only when constructed in Kotlin
     * code.
     */
    @Parcelize
    data class CouponEventData(
        @SerializedName("eid")
        val eid: Int,
        @SerializedName("availableCouponCount")
        var availableCouponCount: Int = -1,
        @SerializedName("isCouponDownload")
        var isCouponDownload: Boolean,
        @SerializedName("isCouponCountExpose")
        var isCouponCountExpose: Boolean,
        @SerializedName("buttonText")
        val buttonText: String,
        @SerializedName("buttonText2")
        val buttonText2: String?,
        @SerializedName("eventApplyEncStr")
        val eventApplyEncStr: String?,
        @SerializedName("couponEventApplyResultButtonTexts")
        val couponEventApplyResultButtonTexts: List<ResultButtonText>?,
        @SerializedName("lottieLoadingJsonUrl")
        val lottieLoadingJsonUrl: String?,
        @SerializedName("couponEventApplyUrl")
        val couponEventApplyUrl: String?,
        @SerializedName("tracking")
        val tracking: TrackingUts? = null,
    ) : Parcelable {
        /**
         * Declared in the class body rather than the constructor, so Parcelize does not write
         * these flags and they come back false after a parcel round trip.
         */
        var loading: Boolean = false
        /**
         * Set when the apply request fails.
         */
        var error: Boolean = false
        /**
         * Says whether a failed apply may be attempted again.
         */
        var canRetry: Boolean = false

        /** The loading flag ([loading]), under the name the action button's click sets. */
        @set:JvmName("updateLoading")
        var isLoading: Boolean
            get() = loading
            set(value) {
                // No backing field of its own: reads and writes go through `loading`, so both
                // names always agree.
                loading = value
            }

        /**
         * Server-provided result labels keyed by `buttonType`; both fields default to null.
         */
        @Parcelize
        data class ResultButtonText(
            @SerializedName("buttonType")
            val buttonType: String? = null,
            @SerializedName("buttonText")
            val buttonText: String? = null,
        ) : Parcelable
    }

    /**
     * Cash counterpart of the coupon payload, without a count or expose flag.
     */
    @Parcelize
    data class CashEventData(
        @SerializedName("eid")
        val eid: Int,
        @SerializedName("eventApplyEncStr")
        val eventApplyEncStr: String?,
        @SerializedName("isCashDownload")
        var isCashDownload: Boolean,
        @SerializedName("buttonText")
        val buttonText: String,
        @SerializedName("buttonText2")
        val buttonText2: String?,
        @SerializedName("lottieLoadingJsonUrl")
        val lottieLoadingJsonUrl: String?,
        @SerializedName("cashEventApplyResultButtonTexts")
        val cashEventApplyResultButtonTexts: List<ResultButtonText>?,
        @SerializedName("cashEventApplyUrl")
        val cashEventApplyUrl: String?,
        @SerializedName("tracking")
        val tracking: TrackingUts? = null,
    ) : Parcelable {
        /**
         * Body-declared like the coupon flags, so these are also not parcelled.
         */
        var loading: Boolean = false
        var error: Boolean = false
        var canRetry: Boolean = false

        /** The loading flag ([loading]), under the name the action button's click sets. */
        @set:JvmName("updateLoading")
        var isLoading: Boolean
            get() = loading
            set(value) {
                // Writes through to `loading`, the same as the coupon version.
                loading = value
            }

        /**
         * A type separate from the coupon `ResultButtonText` with the same fields, so the two
         * lists cannot be mixed.
         */
        @Parcelize
        data class ResultButtonText(
            @SerializedName("buttonType")
            val buttonType: String? = null,
            @SerializedName("buttonText")
            val buttonText: String? = null,
        ) : Parcelable
    }

    /**
     * Every field defaults to null, so a partial or empty JSON object still parses.
     */
    @Parcelize
    data class UrlLandingData(
        @SerializedName("buttonText")
        val buttonText: String? = null,
        @SerializedName("buttonText2")
        val buttonText2: String? = null,
        @SerializedName("landingUrl")
        val landingUrl: String? = null,
        @SerializedName("tracking")
        val tracking: TrackingUts? = null,
    ) : Parcelable

    /**
     * The event data its apply request posts: the cash event's for a cash button, the coupon
     * event's for any other.
     */
    val properties: Any?
        get() = if (buttonComponentType == ButtonComponentType.Cash) cashEventData else couponEventData

    @Suppress("EnumEntryName")
    @Parcelize
    enum class ButtonComponentType(val s: String) : Parcelable {
        UnKnown(""),
        Cash("캐시"),
        Coupon("쿠폰"),
        /**
         * Shares its label with `Coupon` and, not being `Cash`, also resolves to `couponEventData`
         * in `properties`.
         */
        Eid("쿠폰"),
        UrlLanding("Url랜딩"),
        AppClose("앱종료"),
    }
}
