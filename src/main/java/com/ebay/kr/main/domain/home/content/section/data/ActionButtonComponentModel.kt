package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName
import app.tracking5.DataTracking

/**
 * ActionButton 의 데이터
 * */
data class ActionButtonComponentModel(
    // 버튼의 컴포넌트 타입
    @SerializedName(value = "buttonComponentType", alternate = ["buttonType"])
    val buttonComponentType: ButtonComponentType?    ,
    // 쿠폰 이벤트 관련 데이터
    @SerializedName("couponEventData")
    val couponEventData: CouponEventData?            ,
    // Url Landding 관련 데이터
    @SerializedName("urlLandingData")
    val urlLandingData: UrlLandingData?              ,
    // 쿠폰 이벤트 적용 요청 Url
    @SerializedName("couponEventApplyUrl")
    val couponEventApplyUrl: String?                 ,
    // 쿠폰 이벤트 적용 후의 버튼 텍스트들
    @SerializedName("couponEventApplyResultButtonTexts")
    val couponEventApplyResultButtonTexts: List<ResultButtonText>?,
    // 버튼 객체에 지정된 텍스트의 색 ( 빈 정보일수도 있음 )
    @SerializedName("textColor")
    val textColor: String?                           ,
    // 버튼 객체에 지정한 Border Color ( 빈 정보일수도 있음 )
    @SerializedName("borderColor")
    val borderColor: String?                         ,
    // 버튼 객체에 지정한 Background Color ( 빈 정보일수도 있음 )
    @SerializedName("backgroundColor")
    val backgroundColor: String?                     ,
    // 버튼의 액션 테마 타입
    @SerializedName("actionThemeType")
    val actionThemeType: String?                   ,
    // 로딩 시 사용하는 Lottie Json 의 Url
    @SerializedName("lottieLoadingJsonUrl")
    val lottieLoadingJsonUrl: String?                ,
    // montelena Tracking 정보
    @SerializedName("uts")
    val uts: UTSTrackingDataV2?                      ,
    // 컴포넌트 단위의 ATracking ( nullable )
    @SerializedName("aTracking")
    val aTracking: ATrackingData?                    ,
    // 컴포넌트 단위의 DataTracking ( nullable )
    @SerializedName("dataTracking")
    val dataTracking: DataTracking?
) {
    /**
     * 이 버튼이 수행할 수 있는 Component Type ( enum )
     * */
    enum class ButtonComponentType(s: String) {
        /**
         * The constructor argument is not kept as a property, so only the constant names matter.
         * Gson matches JSON strings against those names and gives null for any other string.
         */
        UnKnown(""), 
        Eid("쿠폰"), 
        UrlLanding("Url랜딩")
    }

    /**
     * Coupon 이벤트의 버튼에서 참고해야할 데이터들
     * */
    class CouponEventData {
        // 쿠폰 이벤트의 Eid 값
        @SerializedName("eid")
        var eid: Int = 0;

        // 사용가능한 쿠폰 개수
        @SerializedName("availableCouponCount")
        var availableCouponCount: Int = 0;

        // 쿠폰다운로드가 된 상태인지 표시
        @SerializedName("isCouponDownload")
        var isCouponDownload: Boolean = false;

        // 쿠폰 개수 라벨을 보여줘야하는 상태인지 확인
        @SerializedName("isCouponCountExpose")
        var isCouponCountExpose: Boolean = false;

        // 버튼 텍스트
        @SerializedName("buttonText")
        var buttonText: String? = null;

        // 두번째 버튼 텍스트
        @SerializedName("buttonText2")
        var buttonText2: String? = null;

        // 쿠폰 발급 요청에 필요한 값
        @SerializedName("eventApplyEncStr")
        var eventApplyEncStr: String? = null;

        // Montelena Tracking 정보
        @SerializedName("uts")
        var uts: UTSTrackingDataV2? = null;

        override fun toString(): String {
            return "CouponEventData(eid=" + eid + ", availableCouponCount=" + availableCouponCount + ", isCouponDownload=" + isCouponDownload + ", isCouponCountExpose=" + isCouponCountExpose + ", buttonText=" + buttonText + ", buttonText2=" + buttonText2 + ", eventApplyEncStr=" + eventApplyEncStr + ", uts=" + uts + ')'
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CouponEventData) return false

            if (eid != other.eid) return false
            if (availableCouponCount != other.availableCouponCount) return false
            if (isCouponDownload != other.isCouponDownload) return false
            if (isCouponCountExpose != other.isCouponCountExpose) return false
            if (buttonText != other.buttonText) return false
            if (buttonText2 != other.buttonText2) return false
            if (eventApplyEncStr != other.eventApplyEncStr) return false
            if (uts != other.uts) return false

            return true
        }

        /**
         * Every field takes part, including the public mutable flags. hideCouponCountExpose or
         * markCouponDownloaded therefore changes the equality and hash of this object and of any
         * ActionButtonComponentModel holding it.
         */
        override fun hashCode(): Int {
            var result = eid
            result = 31 * result + availableCouponCount
            result = 31 * result + isCouponDownload.hashCode()
            result = 31 * result + isCouponCountExpose.hashCode()
            result = 31 * result + (buttonText?.hashCode() ?: 0)
            result = 31 * result + (buttonText2?.hashCode() ?: 0)
            result = 31 * result + (eventApplyEncStr?.hashCode() ?: 0)
            result = 31 * result + (uts?.hashCode() ?: 0)
            return result
        }

        fun hideCouponCountExpose() {
            isCouponCountExpose = false
        }

        fun markCouponDownloaded() {
            isCouponDownload = true
        }

        /** The encoded apply string the coupon request carries (null: the coupon cannot be applied). */
        fun code(): String? = eventApplyEncStr

        /** How many coupons can still be applied ([availableCouponCount]). */
        fun remainingCount(): Int = availableCouponCount

        fun setRemainingCount(count: Int) {
            availableCouponCount = count
        }

        /**
         * A disabled coupon takes no more apply requests: it counts as downloaded, the state the
         * button checks before sending one.
         */
        fun setEnabled(enabled: Boolean) {
            if (!enabled) markCouponDownloaded()
        }

        /** A sold-out coupon has no count left to show, so its count label is hidden. */
        fun setSoldOut(soldOut: Boolean) {
            if (soldOut) hideCouponCountExpose()
        }
    }

    /**
     * 쿠폰 클릭시 결과로 나오기 위한 버튼 텍스트 모델
     * */
    class ResultButtonText {
        @SerializedName("buttonType")
        var buttonType: String? = null

        @SerializedName("buttonText")
        var buttonText: String? = null

        override fun toString(): String {
            return "ResultButtonText(buttonType=" + buttonType + ", buttonText=" + buttonText + ')'
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResultButtonText) return false
            if (buttonType != other.buttonType) return false
            if (buttonText != other.buttonText) return false
            return true
        }

        override fun hashCode(): Int {
            var result = buttonType?.hashCode() ?: 0
            result = 31 * result + (buttonText?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * url landing 전용 데이터
     * */
    class UrlLandingData {
        @SerializedName("buttonText")
        var buttonText: String? = null
        // url landing 을 지원할때의 두번째 버튼 텍스트
        @SerializedName("buttonText2")
        var buttonText2: String? = null
        // url landing 시 사용하는 url
        @SerializedName("landingUrl")
        var landingUrl: String? = null
        @SerializedName("uts")
        var uts: UTSTrackingDataV2? = null

        override fun hashCode(): Int {
            // Kotlin's hashCode on a nullable receiver returns 0 for null, the same result as the
            // ?: 0 form used on the other fields.
            var result = buttonText.hashCode()
            result = 31 * result + (buttonText2?.hashCode() ?: 0)
            result = 31 * result + (landingUrl?.hashCode() ?: 0)
            result = 31 * result + (uts?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "UrlLandingData(buttonText=" + buttonText + ", buttonText2=" + buttonText2 + ", landingUrl=" + landingUrl + ", uts=" + uts + ')'
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UrlLandingData) return false

            if (buttonText != other.buttonText) return false
            if (buttonText2 != other.buttonText2) return false
            if (landingUrl != other.landingUrl) return false
            if (uts != other.uts) return false

            return true
        }
    }

    // 컨텐츠 타입에 따라 버튼의 노출 여부와 강조 여부가 정해짐
    var contentType: ContentType? = null
        set(value) {
            // visible and emphasized are worked out before the field is stored. Null or any
            // unlisted type gives visible = true and emphasized = false. For example,
            // ItemCardSmall gives hidden and not emphasized, while ItemCardLarge gives shown and
            // emphasized.
            visible = when (value) {
                ContentType.ItemCardSmall, ContentType.ItemCardGrid, ContentType.ItemCardList -> false
                else -> true
            }
            emphasized = when (value) {
                ContentType.ItemCardLarge, ContentType.ItemCardWide, ContentType.ItemCardFull -> true
                else -> false
            }
            field = value
        }

    /**
     * Stays true until contentType is assigned; only the contentType setter changes it.
     */
    var visible: Boolean = true
        private set
    /**
     * Written only by the contentType setter and read nowhere in this class.
     */
    private var emphasized: Boolean = false

    var position: Int = 0
    /**
     * Only ever switched to true by markLoaded; nothing here sets it back.
     */
    var loaded: Boolean = false
        private set

    fun markLoaded() {
        loaded = true
    }

    /** Whether the button is shown (its content type's choice), under the name the buttons read. */
    val isVisible: Boolean
        get() = visible

    /** Whether the coupon request came back without an answer (the button then shows its error text). */
    val isLoaded: Boolean
        get() = loaded

    /**
     * The coupon block the apply request reads and updates; a button without one gets an empty
     * block, which has no apply string, so no request is sent for it.
     */
    fun couponInfo(): CouponEventData = couponEventData ?: CouponEventData()

    /**
     * The address the coupon apply request is sent to: [couponEventApplyUrl] with the coupon's
     * event id and encoded apply string as parameters (the same pair the pop-up coupon buttons post).
     */
    fun applyKey(): String {
        val url = couponEventApplyUrl.orEmpty()
        val coupon = couponEventData ?: return url
        return android.net.Uri.parse(url).buildUpon()
            .appendQueryParameter("eid", coupon.eid.toString())
            .appendQueryParameter("eventApplyEncStr", coupon.eventApplyEncStr.orEmpty())
            .build()
            .toString()
    }

    /** The button's theme, which picks its bundled loading animation ("SmileClub" or the default). */
    val componentType: String?
        get() = actionThemeType

    /**
     * The explicit overrides stop the data class from generating its own equals, hashCode and
     * toString. UI state declared in the body (contentType, visible, emphasized, position, loaded)
     * is left out of equals and hashCode, so it can change without altering either. copy() still
     * builds a new instance, but that state starts again at its defaults.
     */
    override fun hashCode(): Int {
        // Enum hashCode is identity-based, so this hash is not stable across runs.
        var result = buttonComponentType?.hashCode() ?: 0
        result = 31 * result + (couponEventData?.hashCode() ?: 0)
        result = 31 * result + (urlLandingData?.hashCode() ?: 0)
        result = 31 * result + (couponEventApplyUrl?.hashCode() ?: 0)
        result = 31 * result + (couponEventApplyResultButtonTexts?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (actionThemeType?.hashCode() ?: 0)
        result = 31 * result + (lottieLoadingJsonUrl?.hashCode() ?: 0)
        result = 31 * result + (uts?.hashCode() ?: 0)
        result = 31 * result + (aTracking?.hashCode() ?: 0)
        result = 31 * result + (dataTracking?.hashCode() ?: 0)
        return result
    }

    /**
     * backgroundColor is printed under the label bgColor.
     */
    override fun toString(): String {
        return "ActionButtonComponentModel(buttonComponentType=" + buttonComponentType + ", couponEventData=" + couponEventData + ", urlLandingData=" + urlLandingData + ", couponEventApplyUrl=" + couponEventApplyUrl + ", couponEventApplyResultButtonTexts=" + couponEventApplyResultButtonTexts + ", textColor=" + textColor + ", borderColor=" + borderColor + ", bgColor=" + backgroundColor + ", actionThemeType=" + actionThemeType + ", lottieLoadingJsonUrl=" + lottieLoadingJsonUrl + ", uts=" + uts + ", aTracking=" + aTracking + ", dataTracking=" + dataTracking + ')'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionButtonComponentModel) return false

        if (buttonComponentType != other.buttonComponentType) return false
        if (couponEventData != other.couponEventData) return false
        if (urlLandingData != other.urlLandingData) return false
        if (couponEventApplyUrl != other.couponEventApplyUrl) return false
        if (couponEventApplyResultButtonTexts != other.couponEventApplyResultButtonTexts) return false
        if (textColor != other.textColor) return false
        if (borderColor != other.borderColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (actionThemeType != other.actionThemeType) return false
        if (lottieLoadingJsonUrl != other.lottieLoadingJsonUrl) return false
        if (uts != other.uts) return false
        if (aTracking != other.aTracking) return false
        if (dataTracking != other.dataTracking) return false

        return true
    }

}
