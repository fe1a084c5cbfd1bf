package app.item.detail

import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import app.option.ui.DisplayMode
import app.option.ui.RentalInfo
import com.ebay.kr.vip.presentation.option.data.OptionSelectionData

/**
 * Everything is mapped once at construction, so info does not follow later changes to
 * itemResponse.
 */
class ItemInfoMapper(val itemResponse: ItemResponse) {
    val info: ItemInfo

    /** The mapped item info ([info]). */
    val detail: ItemInfo
        get() = info

    /** The response the info is mapped from ([itemResponse]). */
    val source: ItemResponse
        get() = itemResponse

    /** The response the info is mapped from ([itemResponse]), as the option sheet's observer reads it. */
    val response: ItemResponse
        get() = itemResponse

    /** The response's delivery, as the option rows read it. */
    val delivery: ItemResponse.Delivery?
        get() = itemResponse.delivery

    init {
        val opt = itemResponse.option
        val order = itemResponse.order
        // Empty when there is no order section.
        val priceUnit = order?.priceUnit ?: ""
        val policyPrice = order?.policy?.price

        // Fixed price first, then discount, origin and rate prices
        val dcPrice =
            policyPrice?.fixed?.dcPrice
                ?: policyPrice?.discount?.dcPrice
                ?: policyPrice?.origin?.price?.toDouble()?.toLong()
                ?: policyPrice?.rate?.monthlyPrice?.toDouble()?.toLong() ?: 0L

        // Only fixed prices carry a branch surcharge; discount, origin and rate prices get 0.
        val branchAddPrice = policyPrice?.fixed?.branchAddPrice ?: 0L

        val originPrice = policyPrice?.fixed?.originPrice?.toInt() ?: 0

        val orderInfo =
            order?.policy?.let {
                DisplayMode(
                    it.minOrderCount,
                    it.maxOrderCount,
                    it.orderUnit,
                    it.isOrderLimited,
                    it.limitCount,
                    it.stockCount,
                    it.limitMessage,
                    it.limitType,
                )
            }

        val couponInfo =
            order?.coupon?.let {
                OptionSelectionData(
                    it.detail,
                    it.isApplied,
                    it.isDownloaded,
                    it.isDownloadable,
                    it.title,
                    it.linkUrl,
                )
            }

        // Never null, so hasItemType can check it without an order and gets false.
        val types = order?.types ?: emptyList<Any>()
        val bundleDiscountInfo = order?.bundleDiscount

        val orderRequest = order?.orderRequest
        // "월" prefix for rate prices and monthly discounts
        val pricePrefix =
            policyPrice?.rate?.let {
                "\uc6d4"
            } ?: if (policyPrice?.discount?.isMonthly == true) "\uc6d4" else null

        val rentalInfo =
            policyPrice?.rate?.let { rate ->
                RentalInfo().apply {
                    monthlyPrice = rate.monthlyPrice?.toDouble() ?: 0.0
                    period = rate.period?.toInt() ?: 0
                    // Null fees count as 0, e.g. monthly 1500.0 and extra 500.0 give 2000.0.
                    fee = (rate.monthlyFee ?: 0.0) + (rate.extraFee ?: 0.0)
                }
            }

        val priceInfo = order?.policy?.price

        // Stays null rather than false when the option has no gift info.
        val isGiftOptionChangeable = opt?.giftInfo?.giftOptionChangeable

        info =
            ItemInfo(
                priceUnit,
                dcPrice,
                branchAddPrice,
                originPrice,
                opt,
                orderInfo,
                couponInfo,
                types,
                bundleDiscountInfo,
                orderRequest,
                pricePrefix,
                rentalInfo,
                priceInfo,
                isGiftOptionChangeable,
            )
        info.rule = order?.rule
    }

    /** The mapped item info ([info]) as a field, as the Java option listener reads it; set after init maps it. */
    @JvmField
    val itemInfo: ItemInfo = info
}
