package app.checkout.model

import json.JsonField
import com.ebay.kr.gmarketui.activity.option.data.ItemType
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Every section is nullable with a null default, so a payload may omit any of them and readers
 * must handle each one being absent.
 */
class CheckoutData: SectionPanel() {

    @JsonField("item")
    var item: Item? = null

    @JsonField("shipping")
    var shipping: Shipping? = null

    @JsonField("discount")
    var discount: Discount? = null

    @JsonField("order")
    var order: Order? = null

    @JsonField("coupon")
    var coupon: Coupon? = null

    @JsonField("bundleDiscountInfo")
    var bundleDiscountInfo: BundleDiscountInfo? = null


    /**
     * As a data class with var properties, equals and hashCode follow the current values, so
     * mutating an instance held as a hash key loses it.
     */
    data class Item(
       @JsonField("isGroupVip") var isGroupVip: Boolean? = null,
       @JsonField("isNewVip") var isNewVip: Boolean? = null,
       @JsonField("hasAdult") var hasAdult: Boolean? = null,
       @JsonField("isFreeInterestExist") var isFreeInterestExist: Boolean? = null,
       @JsonField("shopCode") var shopCode: String? = null,
       @JsonField("itemStatus") var itemStatus: String? = null,
       @JsonField("mainItemType") var mainItemType: ItemType,
       @JsonField("itemTypes") var itemTypes: List<ItemType>,
       @JsonField("rentalInfo") var rentalInfo: RentalItem? = null,
       @JsonField("consultingInfo") var consultingInfo: ConsultingInfo? = null,
       @JsonField("mountGroupSeq") var mountGroupSeq: Int? = null,
       @JsonField("price") var price: Int? = null,
       @JsonField("originPrice") var originPrice: Int? = null,
       @JsonField("branchPrice") var branchPrice: Int? = null,
       @JsonField("isECouponTarget") var isECouponTarget: Boolean? = null,
       @JsonField("isSoldOut") var isSoldOut: Boolean? = null,
       @JsonField("itemName") var itemName: String? = null,
       @JsonField("categoryCode") var categoryCodes: CategoryCodes? = null,
       @JsonField("sellerCustNo") var sellerCustNo: String? = null,
       @JsonField("isTargetCouponPrice") var isTargetCouponPrice: Boolean? = null,
       @JsonField("relatedItemsApiUrl") var relatedItemsApiUrl: String? = null,
       @JsonField("relatedItemsApiBody") var relatedItemsApiBody: String? = null,
       @JsonField("linkrewPostbackTracking") var linkrewPostbackTracking: UTSTrackingDataV2? = null

    )

    data class CategoryCodes(
        @JsonField("lCategoryCode") var lCategoryCode: String? = null,
        @JsonField("mCategoryCode") var mCategoryCode: String? = null,
        @JsonField("sCategoryCode") var sCategoryCode: String? = null
    )

    data class ConsultingInfo(
        @JsonField("price")
        var price: Int? = null,
        @JsonField("priceText")
        var priceText: String? = null,
        @JsonField("totalPriceText")
        var totalPriceText: String? = null,
        @JsonField("isExposePrice")
        var isExposePrice: Boolean? = null,
        @JsonField("isUseStartPrice")
        var isUseStartPrice: Boolean? = null,
        @JsonField("isInstallment")
        var isInstallment: Boolean? = null
    )

    data class Shipping(
        @JsonField("shippingMethodTypes") var shippingMethodTypes: List<ShippingMethodTypes>? = null,
        @JsonField("shippingFeePaymentTypes") var shippingFeePaymentTypes: List<ShippingFeePaymentTypes>? = null
    ) {
        data class ShippingFeePaymentTypes(
            @JsonField("name") var name: String? = null,
            @JsonField("code") var code: String? = null,
            @JsonField("condition") var condition: String? = null
        )

        data class ShippingMethodTypes(
            @JsonField("name") var name: String? = null,
            @JsonField("code") var code: String? = null,
            @JsonField("locationUrl") var locationUrl: String? = null,
            @JsonField("zipCode") var zipCode: String? = null,
            @JsonField("frontAddress") var frontAddress: String? = null,
            @JsonField("backAddress") var backAddress: String? = null
        )
    }

    /**
     * The key "disCountNo" is spelled with that casing and must match the payload as written. The
     * item-level number and price are Long while discountPrice is Int.
     */
    data class Discount(
        @JsonField("disCountNo")
        var disCountNo: String? = null,
        @JsonField("discountPrice")
        var discountPrice: Int? = null,
        @JsonField("itemDiscountNo")
        var itemDiscountNo: Long? = null,
        @JsonField("itemDiscountPrice")
        var itemDiscountPrice: Long? = null,
        @JsonField("sellerDiscountNo")
        var sellerDiscountNo: Long? = null,
        @JsonField("sid")
        var sid: Int? = null
    )

    /**
     * Unlike the other sections, these properties are val and cannot be reassigned after
     * construction.
     */
    data class BundleDiscountInfo(
        @JsonField("basisKind")
        val basisKind: String? = null,
        @JsonField("calcType")
        val calcType: String? = null,
        @JsonField("calcTypeSub")
        val calcTypeSub: String? = null,
        @JsonField("discountPrice")
        val discountPrice: Int = 0,
        @JsonField("discountRate")
        val discountRate: Int = 0,
        @JsonField("bundleDiscountPrice")
        val bundleDiscountPrice: Int = 0,
        @JsonField("itemNo")
        val itemNo: String? = null,
        @JsonField("minApplyCondition")
        val minApplyCondition: Int = 0,
        @JsonField("beforeApplyConditionDisplayTexts")
        val beforeApplyConditionDisplayTexts: List<DisplayText>? = null,
        @JsonField("afterApplyConditionDisplayTexts")
        val afterApplyConditionDisplayTexts: List<DisplayText>? = null,
        @JsonField("bundleDiscountTag")
        val bundleDiscountTag: BundleDiscountTag? = null
    ) {
        data class BundleDiscountTag(
            @JsonField("text")
            val text: String? = null,
            @JsonField("color")
            val textColor: String? = null
        )
    }

    data class Order(
        @JsonField("orderPolicy") var orderPolicy: OrderPolicy? = null,
        @JsonField("orderRequest") var orderRequest: OrderRequest? = null,
        @JsonField("orderButton") var orderButton: OrderButton
    ) {
        data class OrderPolicy(
            @JsonField("orderLimit") var orderLimit: OrderLimit? =null
        ) {
            data class OrderLimit(
                @JsonField("isOrderLimit") var isOrderLimit: Boolean? = null,
                @JsonField("orderLimitPeriod") var orderLimitPeriod: Int? = null,
                @JsonField("orderLimitCount") var orderLimitCount: Int? = null,
                @JsonField("orderPossibleCount") var orderPossibleCount: Int = 0,
                @JsonField("minSellPrice") var minSellPrice: String? = null,
                @JsonField("minBuyCount") var minBuyCount: Int? = null,
                @JsonField("buyUnitCount") var buyUnitCount: Int? = null,
                @JsonField("minSellAmount") var minSellAmount: Int? = null
            )
        }

        data class OrderRequest (
          @JsonField("isGiftShop") var isGiftShop: Boolean? = null,
          @JsonField("giftShopShippingCost") var giftShopShippingCost: Double? = null,
          @JsonField("giftShopTransDay") var giftShopTransDay: Int? = null,
          @JsonField("goodsCode") var goodsCode: String? = null,
          @JsonField("pluralKey:") var pluralKey: String? = null,
          @JsonField("shopCode") var shopCode: String? = null,
          @JsonField("classCode") var classCode: String? = null,
          @JsonField("classKind") var classKind: String? = null,
          @JsonField("shoppingGuideNo")  var shoppingGuideNo: Int? = null,
          @JsonField("interestGroupNo") var interestGroupNo: Int? = null,
          @JsonField("isFreeInterestExist") var isFreeInterestExist: Boolean? = null,
          @JsonField("PCID") var PCID: String? = null,
          @JsonField("auctionNo") var auctionNo: Short? = null,
          @JsonField("branchZipCode")  var branchZipCode: String? = null,
          @JsonField("isUseCouponLimit") var isUseCouponLimit: Boolean? = null,
          @JsonField("sellerCustNo") var sellerCustNo: String? = null,
          @JsonField("mountGroupSeq") var mountGroupSeq: String? = null,
          @JsonField("callbackUrl") var callbackUrl: String? = null,
          @JsonField("callbackMyPageUrl") var callbackMyPageUrl: String? = null,
          @JsonField("callbackRequest") var callbackRequest: String? = null,
          @JsonField("PartnershipCode") var partnershipCode: String? = null,
          @JsonField("IsGiftItem") var isGiftItem: Boolean? = null,
          @JsonField("MainItemType") var mainItemType: ItemType? = null,
          @JsonField("ItemTypes") var itemTypes: List<ItemType>? = null
        )

        data class OrderButton(
            @JsonField("orderMessage") var orderMessage: String? = null,
            @JsonField("cartMessage") var cartMessage: String? = null
        )
    }

    data class Coupon(
        @JsonField("couponUrl") var couponUrl: String? = null,
        @JsonField("couponAlert") var couponAlert: String? = null,
        @JsonField("isCouponBoxActivation") var isCouponBoxActivation: Boolean? = null,
        @JsonField("isCouponBoxExpose") var isCouponBoxExpose: Boolean? = null,
        @JsonField("isCouponBoxOpen") var isCouponBoxOpen: Boolean? = null,
        @JsonField("couponBoxV4RequestData") var couponBoxV4RequestData: CouponBoxV4RequestData? = null
    ) {
        /**
         * Each key lists a PascalCase alternate, so either spelling maps to the same property. New
         * fields here should keep both.
         */
        data class CouponBoxV4RequestData(
            @JsonField(value = "loginId", alternate = ["LoginId"]) var loginId: String? = null,
            @JsonField(value = "referer", alternate = ["Referer"]) var referer: String? = null,
            @JsonField(value = "custNo", alternate = ["CustNo"]) var custNo: String? = null,
            @JsonField(value = "itemNo", alternate = ["ItemNo"]) var itemNo: String? = null,
            @JsonField(value = "sellPrice", alternate = ["SellPrice"]) var sellPrice: String? = null,
            @JsonField(value = "branchPrice", alternate = ["BranchPrice"]) var branchPrice: String? = null,
            @JsonField(value = "sellerNo", alternate = ["SellerNo"]) var sellerNo: String? = null,
            @JsonField(value = "jaehuId", alternate = ["JaehuId"]) var jaehuId: String? = null,
            @JsonField(value = "groupItemInfo", alternate = ["GroupItemInfo"]) var groupItemInfo: GroupItemInfo? = null,
            @JsonField(value = "index", alternate = ["Index"]) var index: String? = null,
            @JsonField(value = "orderCnt", alternate = ["OrderCnt"]) var orderCnt: String? = null,
            @JsonField(value = "totalPrice", alternate = ["TotalPrice"]) var totalPrice: String? = null,
            @JsonField(value = "bundleDiscountPrice", alternate = ["BundleDiscountPrice"]) var bundleDiscountPrice: String? = null,
            @JsonField(value = "inUseCoupons", alternate = ["InUseCoupons"]) var inUseCoupons: String? = null,
            @JsonField(value = "appliedCoupons", alternate = ["AppliedCoupons"]) var appliedCoupons: List<AppliedCoupon>
        ) {
            data class AppliedCoupon(
                @JsonField(value = "discountPrice", alternate = ["DiscountPrice"]) var discountPrice: String? = null,
                @JsonField(value = "masterNo", alternate = ["MasterNo"]) var masterNo: String? = null,
                @JsonField(value = "masterNoSub", alternate = ["MasterNoSub"]) var masterNoSub: String? = null
            )

            data class GroupItemInfo(
                @JsonField(value = "thumbnail", alternate = ["Thumbnail"]) var thumbnail: String? = null,
                @JsonField(value = "itemName", alternate = ["ItemName"]) var itemName: String? = null,
                @JsonField(value = "itemOrder", alternate = ["ItemOrder"]) var itemOrder: String? = null
            )
        }
    }
}
