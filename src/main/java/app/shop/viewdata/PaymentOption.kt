package app.shop.viewdata

import app.diff2.DiffableItem
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.PaymentMethodInstantDiscountInfoItem
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.WebUrlPopupInfoItem

/**
 * One payment benefit row of an item page price area (an instant discount or an interest-free
 * instalment): its texts, payment method, web popup and detail, whether it is interest-free, and
 * whether the row is (or was ever) expanded. A row of the price area's payment lists (a
 * [DiffableItem], as their adapters take rows): the typed checks are the row's own, the untyped
 * ones hand another payment row to them.
 */
interface PaymentOption : DiffableItem {
    val basicDisplays: List<DisplayText?>?
    val method: String?
    val popup: WebUrlPopupInfoItem
    val detail: DetailOptionHolder?
    var isInterest: Boolean?
    val text: String?
    var isExpanded: Boolean
    val isExpandedSet: Boolean

    /**
     * The names the price area's payment row holder (ThumbnailListViewHolder) reads: a row whose
     * expansion was ever set is selectable and shows as selected while expanded; its options are
     * the detail; an interest-free row is drawn collapsed.
     */
    val isSelectable: Boolean get() = isExpandedSet

    val isSelected: Boolean get() = isExpanded

    val options: DetailOptionHolder? get() = detail

    val isCollapsed: Boolean? get() = isInterest

    /** The detail and the texts under the names the payment select binding (VipDetailSelectBinding) reads. */
    val optionHolder: DetailOptionHolder? get() = detail

    val texts: List<DisplayText?>? get() = basicDisplays

    /**
     * The row as an instant-discount row (whose action button opens its detail's "more detail"
     * page, PopupClickListener kind 0); null for any other payment row.
     */
    val instantDiscount: PaymentMethodInstantDiscountInfoItem?
        get() = this as? PaymentMethodInstantDiscountInfoItem

    fun isItemsSame(newItem: PaymentOption): Boolean = this == newItem

    fun isContentsSame(newItem: PaymentOption): Boolean = this == newItem

    override fun isItemsSame(obj: Any?): Boolean = obj is PaymentOption && isItemsSame(obj)

    override fun isContentsSame(obj: Any?): Boolean = obj is PaymentOption && isContentsSame(obj)

    /** Marks the row as interest-free (the interest-free instalment row of the price area). */
    fun markInterested() {
        isInterest = true
    }

    /** Marks the row as not interest-free (the instant-discount row of the price area). */
    fun markNotInterested() {
        isInterest = false
    }
}
