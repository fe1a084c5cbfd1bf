/*
 * Describes the result of an add-to-cart request as Gson-mapped data classes keyed by
 * @SerializedName, with the generic T naming the type of the add-cart event payload.
 * Implementations supply the parsed fields, and the caller attaches a RequestInfo describing the
 * screen and request that produced the call. The cart type and the cart count are not stored: each
 * access passes the whole response to cartTypeOf or cartCountOf. Per-domain event payloads and
 * summary details share the CartType enum for their domain keys.
 */
package com.ebay.kr.gmarketui.activity.cart.entity

import android.os.Parcelable
import android.view.View
import app.cart.GiftType
import cart.cartCountOf
import cart.cartTypeOf
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.VipInfo
import com.ebay.kr.vip.utils.AirBridgeProductData
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

interface BaseCartResponse<T> {
    /**
     * The only mutable member, so request context can be set on a response after it has been
     * parsed.
     */
    var requestInfo: RequestInfo?

    val type: CartType
        get() = cartTypeOf(this)
    /**
     * All parsed members are nullable, so a missing field, and an isSuccess that is null rather
     * than false, must be handled by callers.
     */
    val summary: Summary?
    val addCartEvent: T?
    val details: List<Detail>?
    val cookies: List<app.cart.Cookies>?
    val isSuccess: Boolean?
    val resultMessage: String?
    val cartCount: app.cart.CartCount
        get() = cartCountOf(this)

    data class RequestInfo(
        val totalPrice: Double? = 0.0,
        val faceBookSDKContent: String? = null,
        val giftType: GiftType? = null,
        val isConvertToastToSnackBar: Boolean? = false,
        @Transient val viewFrom: View? = null,
        val isNeedDomainCartCnt: Boolean? = false,
        val airBridgeProductData: AirBridgeProductData? = null,
        @Transient val vipInfo: VipInfo? = null,
        val contentText: String? = null,
        val shouldShowCartCount: Boolean? = null,
        // Set by the search screens: whether the result shows the cart popup, the view it anchors
        // to, and whether the add is a buy-now or follows a chosen option.
        val isShowPopup: Boolean? = null,
        @Transient val anchorView: View? = null,
        val isBuyNow: Boolean? = null,
        val isOptionSelected: Boolean? = null,
    )

    /**
     * Constants other than Empty carry a value and an alternate name, and Gson accepts either when
     * reading. Empty has no annotation and maps only from its own name. Any other string
     * deserializes to null rather than Empty.
     */
    enum class CartType {
        // Enum name() differs from both wire names for WELMETEC, so requests must use the
        // serialized value and not name().
        @SerializedName(value = "Total", alternate = ["TOTAL"])
        TOTAL,

        @SerializedName(value = "WelmeTec", alternate = ["SMILE_DELIVERY"])
        WELMETEC,

        @SerializedName(value = "LorriZa", alternate = ["LORRIZA"])
        LORRIZA,

        @SerializedName(value = "SmileFresh", alternate = ["SMILE_FRESH"])
        SMILE_FRESH,

        @SerializedName(value = "General", alternate = ["GENERAL"])
        GENERAL,

        @SerializedName(value = "Selecti", alternate = ["SELECTI"])
        SELECTI,

        Empty
    }

    /**
     * Differs from app.cart.CartCount, which is the type the cartCount property returns.
     */
    data class CartCount(
        val totalCount: Int,
        val domainCount: Int,
        val domainType: CartType,
    )

    /**
     * Only generalEvent is declared non-null. The three other domain events are nullable and are
     * read only where present.
     */
    data class AddCartEvent(
        @SerializedName("lorriZaEvent")
        val lorriZaEvent: LorriZaEvent?,
        @SerializedName("welmeTecEvent")
        val welmeTecEvent: WelmeTecEvent?,
        @SerializedName("smileFreshEvent")
        val smileFreshEvent: SmileFreshEvent?,
        @SerializedName("generalEvent")
        val generalEvent: GeneralEvent,
    ) {
        /**
         * The Int and Boolean defaults equal the JVM zero values. A missing field therefore reads
         * as 0 or false whether Gson runs this constructor or allocates the object without it.
         */
        @Parcelize
        data class LorriZaEvent(
            @SerializedName("cartBeforeAmount")
            val cartBeforeAmount: Int = 0,
            @SerializedName("cartTotalAmount")
            val cartTotalAmount: Int = 0,
            @SerializedName("freeShippingPrice")
            val freeShippingPrice: Int = 0,
            @SerializedName("freeShippingText")
            val freeShippingText: String?,
            @SerializedName("highlightText")
            val highlightText: String?,
            @SerializedName("isShowCart")
            val isShowCart: Boolean = false,
            @SerializedName("isShowCartAction")
            val isShowCartAction: Boolean = false,
            @SerializedName("normalText")
            val normalText: String?,
            @SerializedName("shopCartCount")
            val shopCartCount: Int = 0,
            @SerializedName("shopColor")
            val shopColor: String?,
            @SerializedName("shopId")
            val shopId: String?,
            @SerializedName("shopImageUrl")
            val shopImageUrl: String?,
            @SerializedName("afterAddCartText")
            val afterAddCartText: List<DisplayText>?,
            @SerializedName("shopImageWidth")
            val shopImageWidth: Int = 0,
            @SerializedName("shopName")
            val shopName: String?,
        ) : Parcelable

        /**
         * smileFreshCartTotalAmount is nullable with no default, unlike the other amounts, so an
         * absent total stays distinguishable from a total of 0.
         */
        @Parcelize
        data class SmileFreshEvent(
            @SerializedName("addCartSuccessMessage")
            val addCartSuccessMessage: String?,
            @SerializedName("cartBeforeAmount")
            val cartBeforeAmount: Int = 0,
            @SerializedName("freeShippingHighlightText")
            val freeShippingHighlightText: String?,
            @SerializedName("freeShippingPrice")
            val freeShippingPrice: Int = 0,
            @SerializedName("freeShippingText")
            val freeShippingText: String?,
            @SerializedName("freeShippingTextColor")
            val freeShippingTextColor: String?,
            @SerializedName("needMoneyHighlightText")
            val needMoneyHighlightText: String?,
            @SerializedName("needMoneyText")
            val needMoneyText: String?,
            @SerializedName("needMoneyTextColor")
            val needMoneyTextColor: String?,
            @SerializedName("smileFreshCartCount")
            val smileFreshCartCount: Int = 0,
            @SerializedName("smileFreshCartTotalAmount")
            val smileFreshCartTotalAmount: Int?,
        ) : Parcelable

        /**
         * Parcelable like the LorriZa and SmileFresh events, so it can be passed in an Intent or
         * Bundle. afterAddCartText is the only list here that is declared non-null.
         */
        @Parcelize
        data class GeneralEvent(
            @SerializedName("afterAddCartText")
            val afterAddCartText: List<DisplayText>,
            @SerializedName("image")
            val image: String?,
            @SerializedName("cartUrl")
            val cartUrl: String?,
        ) : Parcelable

        /**
         * Not Parcelable, unlike the other three events, so it cannot be put into a Bundle as it
         * stands.
         */
        data class WelmeTecEvent(
            @SerializedName("actionHighlightText")
            val actionHighlightText: String?,
            @SerializedName("actionNormalText")
            val actionNormalText: String?,
            @SerializedName("highlightText")
            val highlightText: String?,
            @SerializedName("isShowCart")
            val isShowCart: Boolean = false,
            @SerializedName("normalText")
            val normalText: String?,
            @SerializedName("smileCartCount")
            val smileCartCount: Int = 0,
        )
    }

    /**
     * The wire key "details" maps to summaryDetails, which keeps it apart from the top-level
     * details list of Detail entries.
     */
    data class Summary(
        @SerializedName("details")
        val summaryDetails: List<SummaryDetails>?,
        @SerializedName("totalAmount")
        val totalAmount: Int = 0,
        @SerializedName("totalCount")
        val totalCount: Int = 0,
    ) {
        /**
         * Pairs each domain's counts and amounts before the add with those after it. For example,
         * beforeTotalCount 2 and totalCount 3 mean one item was added in that domain. A type
         * string that matches no CartType leaves type null.
         */
        data class SummaryDetails(
            @SerializedName("totalAmount")
            val totalAmount: Int = 0,
            @SerializedName("totalCount")
            val totalCount: Int = 0,
            @SerializedName("beforeTotalCount")
            val beforeTotalCount: Int = 0,
            @SerializedName("beforeTotalAmount")
            val beforeTotalAmount: Int = 0,
            @SerializedName("type")
            val type: CartType?,
        )
    }

    /**
     * requestKey defaults to 0, so an entry without a key cannot be told apart from one whose key
     * is 0.
     */
    data class Detail(
        @SerializedName("code")
        val code: String?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("requestKey")
        val requestKey: Int = 0,
    )

    /**
     * Separate from app.cart.Cookies, which is the element type of the cookies property.
     */
    data class Cookies(
        @SerializedName("key")
        val key: String?,
        @SerializedName("value")
        val value: String?,
    )
}
