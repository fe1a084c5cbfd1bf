/*
 * Describes the JSON payload for a checkout section as a tree of Gson-mapped classes. CheckoutData
 * holds up to six optional parts: the item, shipping options, discounts, order rules and request
 * data, coupon box settings, and a bundle discount. Gson fills each field from the key named in
 * its @SerializedName, so that key, not the Kotlin property name, must match the response. No type
 * declared here adds methods, and each nested class is reached only through its parent, so a
 * missing parent object leaves its whole branch null.
 */
package app.checkout.model

import com.google.gson.annotations.SerializedName
import com.ebay.kr.gmarketui.activity.option.data.ItemType
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Each section below is nullable and starts as null, so a response that omits its key leaves that
 * section null and readers must check before use. Gson also fills any fields inherited from
 * SectionPanel from the same JSON object.
 */
class CheckoutData: SectionPanel() {

    @SerializedName("item")
    var item: Item? = null

    @SerializedName("shipping")
    var shipping: Shipping? = null

    @SerializedName("discount")
    var discount: Discount? = null

    @SerializedName("order")
    var order: Order? = null

    @SerializedName("coupon")
    var coupon: Coupon? = null

    @SerializedName("bundleDiscountInfo")
    var bundleDiscountInfo: BundleDiscountInfo? = null


    /**
     * mainItemType and itemTypes have no default, so this class has no no-argument constructor,
     * and Gson builds it without running the constructor, meaning the defaults written here are
     * not applied when parsing. The key "categoryCode" maps to the property categoryCodes, which
     * holds the three category levels below.
     */
    data class Item(
       @SerializedName("isGroupVip") var isGroupVip: Boolean? = null,
       @SerializedName("isNewVip") var isNewVip: Boolean? = null,
       @SerializedName("hasAdult") var hasAdult: Boolean? = null,
       @SerializedName("isFreeInterestExist") var isFreeInterestExist: Boolean? = null,
       @SerializedName("shopCode") var shopCode: String? = null,
       @SerializedName("itemStatus") var itemStatus: String? = null,
       @SerializedName("mainItemType") var mainItemType: ItemType,
       @SerializedName("itemTypes") var itemTypes: List<ItemType>,
       @SerializedName("rentalInfo") var rentalInfo: RentalItem? = null,
       @SerializedName("consultingInfo") var consultingInfo: ConsultingInfo? = null,
       @SerializedName("mountGroupSeq") var mountGroupSeq: Int? = null,
       @SerializedName("price") var price: Int? = null,
       @SerializedName("originPrice") var originPrice: Int? = null,
       @SerializedName("branchPrice") var branchPrice: Int? = null,
       @SerializedName("isECouponTarget") var isECouponTarget: Boolean? = null,
       @SerializedName("isSoldOut") var isSoldOut: Boolean? = null,
       @SerializedName("itemName") var itemName: String? = null,
       @SerializedName("categoryCode") var categoryCodes: CategoryCodes? = null,
       @SerializedName("sellerCustNo") var sellerCustNo: String? = null,
       @SerializedName("isTargetCouponPrice") var isTargetCouponPrice: Boolean? = null,
       @SerializedName("relatedItemsApiUrl") var relatedItemsApiUrl: String? = null,
       @SerializedName("relatedItemsApiBody") var relatedItemsApiBody: String? = null,
       @SerializedName("linkrewPostbackTracking") var linkrewPostbackTracking: UTSTrackingDataV2? = null

    )

    /**
     * One JSON object holding three separate category codes; any of them may be absent and then
     * stays null.
     */
    data class CategoryCodes(
        @SerializedName("lCategoryCode") var lCategoryCode: String? = null,
        @SerializedName("mCategoryCode") var mCategoryCode: String? = null,
        @SerializedName("sCategoryCode") var sCategoryCode: String? = null
    )

    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson uses,
     * and a missing key keeps its null default.
     */
    data class ConsultingInfo(
        @SerializedName("price")
        var price: Int? = null,
        @SerializedName("priceText")
        var priceText: String? = null,
        @SerializedName("totalPriceText")
        var totalPriceText: String? = null,
        @SerializedName("isExposePrice")
        var isExposePrice: Boolean? = null,
        @SerializedName("isUseStartPrice")
        var isUseStartPrice: Boolean? = null,
        @SerializedName("isInstallment")
        var isInstallment: Boolean? = null
    )

    /**
     * Both lists are nullable rather than empty by default, so an absent key yields null, not an
     * empty list.
     */
    data class Shipping(
        @SerializedName("shippingMethodTypes") var shippingMethodTypes: List<ShippingMethodTypes>? = null,
        @SerializedName("shippingFeePaymentTypes") var shippingFeePaymentTypes: List<ShippingFeePaymentTypes>? = null
    ) {
        // Each entry pairs a display name with a code; condition is kept as a raw string and is
        // not parsed here.
        data class ShippingFeePaymentTypes(
            @SerializedName("name") var name: String? = null,
            @SerializedName("code") var code: String? = null,
            @SerializedName("condition") var condition: String? = null
        )

        // Address parts arrive as separate front and back strings alongside the zip code, and each
        // may be null on its own.
        data class ShippingMethodTypes(
            @SerializedName("name") var name: String? = null,
            @SerializedName("code") var code: String? = null,
            @SerializedName("locationUrl") var locationUrl: String? = null,
            @SerializedName("zipCode") var zipCode: String? = null,
            @SerializedName("frontAddress") var frontAddress: String? = null,
            @SerializedName("backAddress") var backAddress: String? = null
        )
    }

    /**
     * The number types differ by field: discountPrice is an Int while itemDiscountPrice is a Long,
     * so sums across them need a common type. The key "disCountNo" keeps its unusual casing, and
     * Gson matches keys exactly.
     */
    data class Discount(
        @SerializedName("disCountNo")
        var disCountNo: String? = null,
        @SerializedName("discountPrice")
        var discountPrice: Int? = null,
        @SerializedName("itemDiscountNo")
        var itemDiscountNo: Long? = null,
        @SerializedName("itemDiscountPrice")
        var itemDiscountPrice: Long? = null,
        @SerializedName("sellerDiscountNo")
        var sellerDiscountNo: Long? = null,
        @SerializedName("sid")
        var sid: Int? = null
    )

    /**
     * Unlike the other classes, every field is a val, and the numeric fields default to 0 instead
     * of null. Because every parameter has a default, Gson can use the generated no-argument
     * constructor, so a missing discountRate or minApplyCondition reads as 0. The two DisplayText
     * lists hold separate texts for before and after the minimum condition is met.
     */
    data class BundleDiscountInfo(
        @SerializedName("basisKind")
        val basisKind: String? = null,
        @SerializedName("calcType")
        val calcType: String? = null,
        @SerializedName("calcTypeSub")
        val calcTypeSub: String? = null,
        @SerializedName("discountPrice")
        val discountPrice: Int = 0,
        @SerializedName("discountRate")
        val discountRate: Int = 0,
        @SerializedName("bundleDiscountPrice")
        val bundleDiscountPrice: Int = 0,
        @SerializedName("itemNo")
        val itemNo: String? = null,
        @SerializedName("minApplyCondition")
        val minApplyCondition: Int = 0,
        @SerializedName("beforeApplyConditionDisplayTexts")
        val beforeApplyConditionDisplayTexts: List<DisplayText>? = null,
        @SerializedName("afterApplyConditionDisplayTexts")
        val afterApplyConditionDisplayTexts: List<DisplayText>? = null,
        @SerializedName("bundleDiscountTag")
        val bundleDiscountTag: BundleDiscountTag? = null
    ) {
        // The JSON key "color" fills the property textColor, which stays a raw string as received.
        data class BundleDiscountTag(
            @SerializedName("text")
            val text: String? = null,
            @SerializedName("color")
            val textColor: String? = null
        )
    }

    /**
     * orderButton has no default, so Order has no no-argument constructor and Gson creates it
     * without running the constructor, meaning the null defaults of orderPolicy and orderRequest
     * are not applied either.
     */
    data class Order(
        @SerializedName("orderPolicy") var orderPolicy: OrderPolicy? = null,
        @SerializedName("orderRequest") var orderRequest: OrderRequest? = null,
        @SerializedName("orderButton") var orderButton: OrderButton
    ) {
        /**
         * Only wraps orderLimit; an absent "orderLimit" key leaves it null.
         */
        data class OrderPolicy(
            @SerializedName("orderLimit") var orderLimit: OrderLimit? =null
        ) {
            /**
             * orderPossibleCount is the one non-null Int here and defaults to 0, so a missing key
             * reads as 0, while the other limits stay null. minSellPrice is a String while the
             * counts are Ints.
             */
            data class OrderLimit(
                @SerializedName("isOrderLimit") var isOrderLimit: Boolean? = null,
                @SerializedName("orderLimitPeriod") var orderLimitPeriod: Int? = null,
                @SerializedName("orderLimitCount") var orderLimitCount: Int? = null,
                @SerializedName("orderPossibleCount") var orderPossibleCount: Int = 0,
                @SerializedName("minSellPrice") var minSellPrice: String? = null,
                @SerializedName("minBuyCount") var minBuyCount: Int? = null,
                @SerializedName("buyUnitCount") var buyUnitCount: Int? = null,
                @SerializedName("minSellAmount") var minSellAmount: Int? = null
            )
        }

        /**
         * Several keys are capitalised ("PCID", "PartnershipCode", "IsGiftItem", "MainItemType",
         * "ItemTypes"), and Gson matches keys case by case, so they must stay spelled exactly as
         * they are. mountGroupSeq is a String here but an Int in Item, so the two values cannot be
         * assigned to each other directly.
         */
        data class OrderRequest (
          @SerializedName("isGiftShop") var isGiftShop: Boolean? = null,
          @SerializedName("giftShopShippingCost") var giftShopShippingCost: Double? = null,
          @SerializedName("giftShopTransDay") var giftShopTransDay: Int? = null,
          @SerializedName("goodsCode") var goodsCode: String? = null,
          @SerializedName("pluralKey:") var pluralKey: String? = null,
          @SerializedName("shopCode") var shopCode: String? = null,
          @SerializedName("classCode") var classCode: String? = null,
          @SerializedName("classKind") var classKind: String? = null,
          @SerializedName("shoppingGuideNo")  var shoppingGuideNo: Int? = null,
          @SerializedName("interestGroupNo") var interestGroupNo: Int? = null,
          @SerializedName("isFreeInterestExist") var isFreeInterestExist: Boolean? = null,
          @SerializedName("PCID") var PCID: String? = null,
          @SerializedName("auctionNo") var auctionNo: Short? = null,
          @SerializedName("branchZipCode")  var branchZipCode: String? = null,
          @SerializedName("isUseCouponLimit") var isUseCouponLimit: Boolean? = null,
          @SerializedName("sellerCustNo") var sellerCustNo: String? = null,
          @SerializedName("mountGroupSeq") var mountGroupSeq: String? = null,
          @SerializedName("callbackUrl") var callbackUrl: String? = null,
          @SerializedName("callbackMyPageUrl") var callbackMyPageUrl: String? = null,
          @SerializedName("callbackRequest") var callbackRequest: String? = null,
          @SerializedName("PartnershipCode") var partnershipCode: String? = null,
          @SerializedName("IsGiftItem") var isGiftItem: Boolean? = null,
          @SerializedName("MainItemType") var mainItemType: ItemType? = null,
          @SerializedName("ItemTypes") var itemTypes: List<ItemType>? = null
        )

        /**
         * Holds the two button messages as strings, both null when absent.
         */
        data class OrderButton(
            @SerializedName("orderMessage") var orderMessage: String? = null,
            @SerializedName("cartMessage") var cartMessage: String? = null
        )
    }

    /**
     * The three coupon box flags are separate nullable Booleans, so null, false and true are
     * distinct states to check.
     */
    data class Coupon(
        @SerializedName("couponUrl") var couponUrl: String? = null,
        @SerializedName("couponAlert") var couponAlert: String? = null,
        @SerializedName("isCouponBoxActivation") var isCouponBoxActivation: Boolean? = null,
        @SerializedName("isCouponBoxExpose") var isCouponBoxExpose: Boolean? = null,
        @SerializedName("isCouponBoxOpen") var isCouponBoxOpen: Boolean? = null,
        @SerializedName("couponBoxV4RequestData") var couponBoxV4RequestData: CouponBoxV4RequestData? = null
    ) {
        /**
         * Each key lists a capitalised alternate, so Gson reads either spelling from the response
         * but writes the first name when serialising. appliedCoupons has no default, so the class
         * lacks a no-argument constructor and Gson does not apply the other defaults when parsing.
         * Prices and counts are kept as strings.
         */
        data class CouponBoxV4RequestData(
            @SerializedName(value = "loginId", alternate = ["LoginId"]) var loginId: String? = null,
            @SerializedName(value = "referer", alternate = ["Referer"]) var referer: String? = null,
            @SerializedName(value = "custNo", alternate = ["CustNo"]) var custNo: String? = null,
            @SerializedName(value = "itemNo", alternate = ["ItemNo"]) var itemNo: String? = null,
            @SerializedName(value = "sellPrice", alternate = ["SellPrice"]) var sellPrice: String? = null,
            @SerializedName(value = "branchPrice", alternate = ["BranchPrice"]) var branchPrice: String? = null,
            @SerializedName(value = "sellerNo", alternate = ["SellerNo"]) var sellerNo: String? = null,
            @SerializedName(value = "jaehuId", alternate = ["JaehuId"]) var jaehuId: String? = null,
            @SerializedName(value = "groupItemInfo", alternate = ["GroupItemInfo"]) var groupItemInfo: GroupItemInfo? = null,
            @SerializedName(value = "index", alternate = ["Index"]) var index: String? = null,
            @SerializedName(value = "orderCnt", alternate = ["OrderCnt"]) var orderCnt: String? = null,
            @SerializedName(value = "totalPrice", alternate = ["TotalPrice"]) var totalPrice: String? = null,
            @SerializedName(value = "bundleDiscountPrice", alternate = ["BundleDiscountPrice"]) var bundleDiscountPrice: String? = null,
            @SerializedName(value = "inUseCoupons", alternate = ["InUseCoupons"]) var inUseCoupons: String? = null,
            @SerializedName(value = "appliedCoupons", alternate = ["AppliedCoupons"]) var appliedCoupons: List<AppliedCoupon>
        ) {
            // Follows the same two-spelling key rule as its parent, and the discount price is held
            // as a string.
            data class AppliedCoupon(
                @SerializedName(value = "discountPrice", alternate = ["DiscountPrice"]) var discountPrice: String? = null,
                @SerializedName(value = "masterNo", alternate = ["MasterNo"]) var masterNo: String? = null,
                @SerializedName(value = "masterNoSub", alternate = ["MasterNoSub"]) var masterNoSub: String? = null
            )

            // itemOrder is a string, so any ordering by it compares text unless the caller
            // converts it to a number.
            data class GroupItemInfo(
                @SerializedName(value = "thumbnail", alternate = ["Thumbnail"]) var thumbnail: String? = null,
                @SerializedName(value = "itemName", alternate = ["ItemName"]) var itemName: String? = null,
                @SerializedName(value = "itemOrder", alternate = ["ItemOrder"]) var itemOrder: String? = null
            )
        }
    }
}
