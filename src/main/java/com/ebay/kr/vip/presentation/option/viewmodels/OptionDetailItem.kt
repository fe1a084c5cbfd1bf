/*
 * Wraps one order option item as a list row, together with optional coupon data and its stock
 * position type. Every derived value is computed once, at construction, from optionItem and
 * couponInfo. Rows match when they hold an equal optionItem. Contents count as the same only when
 * all derived fields, the coupon data and the applied coupons agree. isSelected is mutable and is
 * left out of both comparisons.
 */
package com.ebay.kr.vip.presentation.option.viewmodels

import app.diff2.DiffableItem
import app.cartoption.OptionCartBase
import app.detail.payment.ItemSummary
import com.ebay.kr.vip.presentation.option.data.OptionResponse
import vip.option.model.OrderOptionItem

class OptionDetailItem(
    @JvmField val optionItem: OrderOptionItem,
    val couponInfo: OptionCartBase?,
    val positionType: StockViewData.StockPositionType,
    var isSelected: Boolean
) : DiffableItem {

    /**
     * The result is true when couponInfo maps this item's key to an extra option with at least one
     * option name. A null at any step counts as 0 names, which gives false.
     */
    val hasCoupons: Boolean =
        (couponInfo?.extraOptionsByKey?.get(optionItem.key)?.getOptionNames()?.size
            ?: 0) > 0
    /**
     * The result is false whenever couponInfo is null.
     */
    val hasInvalidOption: Boolean = couponInfo != null && !couponInfo.needsNoOptions()
    val optionKey = optionItem.viewLifecycle
    val optionValues = optionItem.childItems.values.toList()
    /**
     * This is empty when nothing is selected. For example, two option details "Red" and "L" give
     * "Red, L".
     */
    val inputText = optionItem.selectedOptions?.subtitle ?: ""
    val couponSelection = optionItem.couponState
    val totalPrice = optionItem.getTotalPrice()
    val deliveryTypeId: Long? = couponInfo?.context?.itemInfo?.delivery?.typeId

    override fun isItemsSame(o: Any): Boolean {
        return optionItem == (o as OptionDetailItem).optionItem
    }

    override fun isContentsSame(o: Any): Boolean {
        val item = o as OptionDetailItem

        return optionKey == item.optionKey &&
                optionValues == item.optionValues &&
                couponSelection == item.couponSelection &&
                totalPrice == item.totalPrice &&
                deliveryTypeId == item.deliveryTypeId &&
                positionType == item.positionType &&
                couponInfo == item.couponInfo &&
                // true only when this item has applied coupons and each of them is also applied on the other item
                item.couponSelection.coupon?.let { otherCoupon ->
                    couponSelection.coupon?.applyCoupons?.let { applyCoupons ->
                        var matched = false
                        // Trace: if this item applies masters A and B and the other applies only
                        // A, then B finds no match, the loop stops, and the result is false. An
                        // empty applyCoupons list leaves matched false. A missing coupon on either
                        // side also yields false.
                        for (coupon in applyCoupons) {
                            matched = otherCoupon.applyCoupons?.any { coupon.masterNoSub == it.masterNoSub }
                                ?: false
                            if (!matched) break
                        }
                        matched
                    }
                } == true
    }
}

/** The selected options' names joined with ", " (entries that are not option details are skipped). */
val List<ItemSummary?>.subtitle: String
    get() = filterIsInstance<OptionResponse.OptionDetail>().joinToString(", ") { it.getOptionName() }
