package com.ebay.kr.main.domain.home.content.section.data

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

/**
 * One super deal card (SuperDealItemViewHolder): the item card of a section (moduleKey keys the
 * coupon prices cached for the section) with its sale window in epoch millis. The holder keeps the
 * countdown text in remainingTimeText and the coupon-applied price in couponPriceInfo once a coupon
 * response has given one; while it is attached it takes the coupon responses for this card through
 * setOnCouponResponse.
 */
class SuperDealListItem(
    val contentType: ContentType,
    val itemCard: ItemCard,
    val moduleKey: String? = null,
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val layoutOption: String? = null,
    val autData: AUTData? = null,
) : ListItem<SuperDealListItem> {
    var couponPriceInfo: GoodsWithCouponData.NormalGoods? = null

    val remainingTimeText: MutableLiveData<String?> = MutableLiveData()

    private var couponResponseListener: ((List<CouponItem>) -> Unit)? = null

    fun setOnCouponResponse(listener: ((List<CouponItem>) -> Unit)?) {
        couponResponseListener = listener
    }

    /** Hands a coupon response to the holder showing this card; nothing happens while none is. */
    fun deliverCoupons(coupons: List<CouponItem>) {
        couponResponseListener?.invoke(coupons)
    }

    /** The price row's layout; the home section item starts its cards horizontal. */
    enum class SuperDealPriceType {
        horizontal,
    }

    override fun isItemsSame(target: SuperDealListItem): Boolean = itemCard.itemNo == target.itemCard.itemNo

    override fun isContentsSame(target: SuperDealListItem): Boolean = itemCard == target.itemCard
}
