package com.ebay.kr.vip.presentation.option.data

import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartRequest
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import com.google.gson.annotations.SerializedName
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Gson fills these var fields without calling the constructor, so a property typed as non-null can
 * still hold null when the JSON leaves it out.
 */
data class OrderResponse(
    @SerializedName("itemNo")
    var itemNo: String,
    @SerializedName("itemName")
    var itemName: String,
    @SerializedName("smileFreshType")
    var smileFreshType: ANNACartRequest.SmileFreshType?,
    @SerializedName("orderItemTypes")
    var orderItemTypes: List<ItemResponse.ItemType>,
    @SerializedName("orderPolicy")
    var orderPolicy: OrderPolicy,
    @SerializedName("orderRequest")
    var orderRequest: OrderRequest,
    @SerializedName("bundleDiscount")
    var bundleDiscount: BundleDiscount,
    @SerializedName("coupon")
    var coupon: Coupon,
) {
    /**
     * The order's promotion rule (a bundle price, a count discount, a coupon gift), which the
     * option cart applies to the items of this goods; null when the order has none.
     */
    @SerializedName("rule")
    var rule: Rule? = null

    /**
     * The terms of an order promotion: the amount or count the items must reach ([threshold]),
     * what each unit earns ([unit]), and the texts of the box the option sheet shows above the
     * goods' rows ([box]).
     */
    open class OrderInfo {
        @SerializedName("threshold")
        var threshold: Number? = null

        @SerializedName("unit")
        var unit: Number? = null

        @SerializedName("box")
        var box: Box? = null

        /** The promotion box's texts: shown while the rule is met, shown before it is, and the lines under them. */
        class Box {
            @SerializedName("activeItems")
            var activeItems: List<DisplayText>? = null

            @SerializedName("defaultItems")
            var defaultItems: List<DisplayText>? = null

            @SerializedName("subItems")
            var subItems: List<DisplayText>? = null
        }

        /**
         * The order option a selection entry (OptionSelectionData.option) stands for; an entry made
         * without one (a cleared selection) holds null.
         */
        class OptionInfo : OrderInfo()
    }

    /**
     * A promotion rule: its kind ("M" for amount or count terms, "R" for rate or gift terms) and
     * sub kind ("CN" count, "PR" price, "PO" a coupon gift), with the count or rate it grants.
     */
    class Rule : OrderInfo() {
        @SerializedName("kind")
        var kind: String? = null

        @SerializedName("subKind")
        var subKind: String? = null

        @SerializedName("count")
        var count: Number? = null

        @SerializedName("rate")
        var rate: Number? = null
    }


    data class OrderPolicy(
        @SerializedName("price")
        var price: Price,
        @SerializedName("isOrderLimit")
        var isOrderLimit: Boolean,
        @SerializedName("orderLimitCnt")
        var orderLimitCnt: Int,
        @SerializedName("orderPossibleCnt")
        var orderPossibleCnt: Int,
        @SerializedName("minSellAmount")
        var minSellAmount: Int,
        @SerializedName("buyUnitCount")
        var buyUnitCount: Int,
        @SerializedName("minBuyCount")
        var minBuyCount: Int,
        @SerializedName("isECouponTarget")
        var isECouponTarget: Boolean,
        @SerializedName("isTargetCouponPrice")
        var isTargetCouponPrice: Boolean,
        @SerializedName("epinCode")
        var epinCode: String?,
        @SerializedName("groupNo")
        var groupNo: String?,
        @SerializedName("isLoginRequired")
        var isLoginRequired: Boolean = false,
        @SerializedName("isAdult")
        var isAdult: Boolean = false,
    ) {
        data class Price(
            @SerializedName("priceType")
            var priceType: PriceType,
            @SerializedName("generalPrice")
            var generalPrice: GeneralPrice?,
            @SerializedName("rentalPrice")
            var rentalPrice: RentalPrice?,
            @SerializedName("cellphonePrice")
            var cellphonePrice: CellphonePrice?,
            @SerializedName("consultingPrice")
            var consultingPrice: ConsultingPrice?,
        ) {
            /** The sale price text the server sends for the option sheet; null when it sends none. */
            @SerializedName("salePrice")
            var salePrice: DisplayText? = null

            enum class PriceType {
                @SerializedName("RENTAL")
                Rental,
                @SerializedName("CELLPHONE")
                CellPhone,
                @SerializedName("CONSULTING")
                Consulting,
                @SerializedName("GENERAL")
                General,
                Defualt
            }

            data class GeneralPrice(
                @SerializedName("dcPrice")
                var dcPrice: Long,
                @SerializedName("branchAddPrice")
                var branchAddPrice: Long,
                @SerializedName("originPrice")
                var originPrice: Long,
            )

            data class CellphonePrice(
                @SerializedName("originPrice")
                var originPrice: Long,
                @SerializedName("installment")
                var installment: String?,
                @SerializedName("factoryPrice")
                var factoryPrice: String?,
                @SerializedName("subsidy")
                var subsidy: String?,
                @SerializedName("additionalDiscount")
                var additionalDiscount: String?,
                @SerializedName("mobileJoinRqDocUrl")
                var mobileJoinRqDocUrl: String?,
            )

            data class RentalPrice(
                @SerializedName("monthRentalPrice")
                var monthRentalPrice: String?,
                @SerializedName("dutyUseDays")
                var dutyUseDays: String?,
                @SerializedName("dutyUseDaysPrice")
                var dutyUseDaysPrice: String?,
                @SerializedName("installPrice")
                var installPrice: Double?,
                @SerializedName("registPrice")
                var registPrice: Double?,
                @SerializedName("pricePrefix")
                var pricePrefix: String?,
            )

            data class ConsultingPrice(
                @SerializedName("price")
                var price: Int,
                @SerializedName("priceText")
                var priceText: String?,
                @SerializedName("totalPriceText")
                var totalPriceText: String?,
                @SerializedName("isExposePrice")
                var isExposePrice: Boolean?,
                @SerializedName("isUseStartPrice")
                var isUseStartPrice: Boolean?,
                @SerializedName("isInstallment")
                var isInstallment: Boolean?,
                @SerializedName("params")
                var params: List<Param>?,
            ) {
                data class Param(
                    @SerializedName("key")
                    var key: String,
                    @SerializedName("value")
                    var value: String,
                )
            }
        }
    }

    data class OrderRequest(
        @SerializedName("cbpUrl")
        var cbpUrl: String?,
        @SerializedName("isCbp")
        var isCbp: Boolean?,
        @SerializedName("isCsPlatformUseItem")
        var isCsPlatformUseItem: String?,
        @SerializedName("myPageUrl")
        var myPageUrl: String?
    )

    data class BundleDiscount(
        @SerializedName("calcType")
        var calcType: String,
        @SerializedName("calcTypeSub")
        var calcTypeSub: String,
        @SerializedName("discountPrice")
        var discountPrice: Double,
        @SerializedName("discountRate")
        var discountRate: Double,
        @SerializedName("minApplyCondition")
        var minApplyCondition: Double,
        @SerializedName("bundleDiscountPrice")
        var bundleDiscountPrice: Double,
        @SerializedName("beforeApplyConditionDisplayTexts")
        var beforeApplyConditionDisplayTexts: List<DisplayText>,
        @SerializedName("afterApplyConditionDisplayTexts")
        var afterApplyConditionDisplayTexts: List<DisplayText>,
        @SerializedName("bundleDiscountTag")
        var bundleDiscountTag: List<DisplayText>
    )

    data class Coupon(
        @SerializedName("couponUrl")
        var couponUrl: String,
        @SerializedName("isCouponBoxExpose")
        var isCouponBoxExpose: Boolean,
        @SerializedName("couponAlert")
        var couponAlert: String,
        @SerializedName("isCouponBoxActivation")
        var isCouponBoxActivation: Boolean,
        @SerializedName("isCouponBoxOpen")
        var isCouponBoxOpen: Boolean,
        @SerializedName("couponBoxPayLoad")
        var couponBoxPayLoad: CouponBoxV4RequestData
    ) {
        /**
         * The coupon row the item info maps into its selection data (ItemInfoMapper): the coupon's
         * terms, whether it is applied, downloaded or can be downloaded, and its title, as the
         * response names them; its link is the coupon box page ([couponUrl]).
         */
        @SerializedName("detail")
        var detail: OrderInfo.OptionInfo? = null

        @SerializedName("isApplied")
        var isApplied: Boolean = false

        @SerializedName("isDownloaded")
        var isDownloaded: Boolean = false

        @SerializedName("isDownloadable")
        var isDownloadable: Boolean = false

        @SerializedName("title")
        var title: String? = null

        val linkUrl: String
            get() = couponUrl

        /** The coupon box page ([couponUrl]), as the option sheet's coupon event names it. */
        val couponCode: String
            get() = couponUrl

        /** The coupon box request ([couponBoxPayLoad]) the option sheet builds its query from. */
        val link: CouponBoxV4RequestData
            get() = couponBoxPayLoad

        // These field names are also the keys that toQueryString writes, so renaming a field
        // changes the query text as well as the JSON mapping.
        data class CouponBoxV4RequestData(
            @SerializedName("token")
            var token: String?,
            @SerializedName("referer")
            var referer: String?,
            @SerializedName("itemNo")
            var itemNo: String?, // 상품번호
            @SerializedName("originPrice")
            var originPrice: String?, // 상품가격
            @SerializedName("branchAddPrice")
            var branchAddPrice: String?,
            @SerializedName("jaehuId")
            var jaehuId: String?,
            @SerializedName("index")
            var index: String?,
            @SerializedName("orderCnt")
            var orderCnt: String?, // 상품 구매 선택 개수
            @SerializedName("totalPrice")
            var totalPrice: String?, // 총 주문 금액
            @SerializedName("bundleDiscountPrice")
            var bundleDiscountPrice: String?, // 묶음 가격
            @SerializedName("appliedCoupons")
            var appliedCoupons: List<AppliedCoupon>, // 쿠폰리스트
        ) {
            data class AppliedCoupon(
                @SerializedName("discountPrice")
                val discountPrice: String?,
                @SerializedName("masterNo")
                val masterNo: String?,
                @SerializedName("masterNoSub")
                val masterNoSub: String?,
                @SerializedName("isUsedHere")
                val isUsedHere: Boolean
            )

            /**
             * This type is never part of the JSON payload. It only feeds the optional
             * groupItemInfo.* keys in toQueryString.
             */
            data class GroupItemInfo(
                @SerializedName("thumbnail")
                val thumbnail: String?, // 상품 썸네일
                @SerializedName("itemName")
                val itemName: String?, // 상품명
                @SerializedName("itemOrder")
                val itemOrder: String?,
            )

            /** The coupon box request for one option item, as [toQueryString] builds it. */
            fun buildUrl(
                index: String?,
                orderCnt: String?,
                totalPrice: String?,
                bundleDiscountPrice: String?,
                appliedCoupons: ArrayList<AppliedCoupon>,
                groupItemInfo: GroupItemInfo?,
            ): String = toQueryString(index, orderCnt, totalPrice, bundleDiscountPrice, appliedCoupons, groupItemInfo)

            // Updates the given non-null fields and builds the coupon box request as a query string
            fun toQueryString(
                index: String?,
                orderCnt: String?,
                totalPrice: String?,
                bundleDiscountPrice: String?,
                appliedCoupons: ArrayList<AppliedCoupon>,
                groupItemInfo: GroupItemInfo?,
            ): String {
                /**
                 * Nothing is encoded here at the builder level. Each value is appended exactly as
                 * shown below.
                 */
                val stringBuilder: StringBuilder = StringBuilder()

                /**
                 * This call changes the receiver: each non-null argument overwrites its field and
                 * stays set for later calls, while a null argument keeps the value from before.
                 * The coupon list is always replaced by the argument.
                 */
                index?.let { this.index = it }
                orderCnt?.let { this.orderCnt = it }
                totalPrice?.let { this.totalPrice = it }
                bundleDiscountPrice?.let { this.bundleDiscountPrice = it }
                this.appliedCoupons = emptyList()
                this.appliedCoupons = appliedCoupons

                /**
                 * Values are joined in as they are, with no URL encoding, and a null field is
                 * written as the text "null". Every pair ends with '&', so the result always has a
                 * trailing '&'.
                 */
                stringBuilder.append("token=" + token + "&")
                stringBuilder.append("referer=" + referer + "&")
                stringBuilder.append("itemNo=" + itemNo + "&")
                stringBuilder.append("originPrice=" + originPrice + "&")
                stringBuilder.append("branchAddPrice=" + branchAddPrice + "&")
                stringBuilder.append("jaehuId=" + jaehuId + "&")
                stringBuilder.append("index=" + this.index + "&")
                stringBuilder.append("orderCnt=" + this.orderCnt + "&")
                stringBuilder.append("totalPrice=" + this.totalPrice + "&")
                stringBuilder.append("bundleDiscountPrice=" + this.bundleDiscountPrice + "&")
                /**
                 * Indices are zero-based and follow the argument's order. With two coupons the
                 * output has appliedCoupons[0].discountPrice=…&…appliedCoupons[1].isUsedHere=…&,
                 * four keys per coupon.
                 */
                appliedCoupons.forEachIndexed { index, _ ->
                    this.appliedCoupons.getOrNull(index)?.run {
                        stringBuilder.append("appliedCoupons[$index].discountPrice=$discountPrice&")
                        stringBuilder.append("appliedCoupons[$index].masterNo=$masterNo&")
                        stringBuilder.append("appliedCoupons[$index].masterNoSub=$masterNoSub&")
                        stringBuilder.append("appliedCoupons[$index].isUsedHere=$isUsedHere&")
                    }
                }

                /**
                 * Only thumbnail and itemName are URL-encoded as UTF-8 form data, so a space
                 * becomes '+'. itemOrder is appended raw. With no groupItemInfo these three keys
                 * are left out entirely.
                 */
                groupItemInfo?.let {
                    // A null thumbnail or item name is sent empty, as URLEncoder cannot encode null.
                    it.copy(thumbnail = it.thumbnail.orEmpty(), itemName = it.itemName.orEmpty())
                }?.let {
                    stringBuilder.append("groupItemInfo.thumbnail=" + URLEncoder.encode(it.thumbnail, StandardCharsets.UTF_8.name()) + "&")
                    stringBuilder.append("groupItemInfo.itemName=" + URLEncoder.encode(it.itemName, StandardCharsets.UTF_8.name()) + "&")
                    stringBuilder.append("groupItemInfo.itemOrder=" + it.itemOrder + "&")
                }
                return stringBuilder.toString()
            }
        }
    }
}
