package app.item.detail

import app.option.ui.DisplayMode
import app.option.ui.RentalInfo
import com.ebay.kr.vip.presentation.option.data.OptionResponse
import com.ebay.kr.vip.presentation.option.data.OptionSelectionData
import com.ebay.kr.vip.presentation.option.data.OrderResponse

/**
 * Price fields are never null, since ItemInfoMapper fills in 0 where the response has none; absent
 * sections stay null.
 */
data class ItemInfo(
    val goodsCode: String,
    val dcPrice: Long,
    @JvmField
    val branchAddPrice: Long,
    val originPrice: Int,
    val optionResponse: OptionResponse?,
    val orderInfo: DisplayMode?,
    val couponInfo: OptionSelectionData?,
    val types: List<*>,
    val bundleDiscountInfo: OrderResponse.BundleDiscount?,
    val orderRequest: OrderResponse.OrderRequest?,
    val pricePrefix: String?,
    val rentalInfo: RentalInfo?,
    val priceInfo: OrderResponse.OrderPolicy.Price?,
    val isGiftOptionChangeable: Boolean?,
) {
    /** The order's promotion rule (OrderResponse.rule), which the option cart registers. */
    var rule: OrderResponse.Rule? = null

    /** The notice under the option sheet's option codes: the order limit's message ([orderInfo]). */
    val noticeText: String?
        get() = orderInfo?.limitMessage

    /** Whether the gift option guide shows ([isGiftOptionChangeable]). */
    val isGuideEnabled: Boolean?
        get() = isGiftOptionChangeable

    /** The item the info is for ([goodsCode]); the option sheet click-tracks each item's first load once. */
    val kind: String
        get() = goodsCode
}
