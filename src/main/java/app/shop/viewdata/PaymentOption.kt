package app.shop.viewdata

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.WebUrlPopupInfoItem

/**
 * One payment benefit row of an item page price area (an instant discount or an interest-free
 * instalment): its texts, payment method, web popup and detail, whether it is interest-free, and
 * whether the row is (or was ever) expanded.
 */
interface PaymentOption : ListItem<PaymentOption> {
    val basicDisplays: List<DisplayText?>?
    val method: String?
    val popup: WebUrlPopupInfoItem
    val detail: DetailOptionHolder?
    var isInterest: Boolean?
    val text: String?
    var isExpanded: Boolean
    val isExpandedSet: Boolean

    /** Marks the row as interest-free (the interest-free instalment row of the price area). */
    fun markInterested() {
        isInterest = true
    }

    /** Marks the row as not interest-free (the instant-discount row of the price area). */
    fun markNotInterested() {
        isInterest = false
    }
}
