/*
 * Wraps one stock model as a row in the option list. Title, items, coupon and label come from the
 * stock. Availability and option presence come from the optional ItemManager. The list diff
 * matches rows by the whole stock model in isItemsSame and redraws a matched row when
 * isContentsSame is false. StockPositionType picks the background and line decorations for a row's
 * place in a group.
 */
package com.ebay.kr.vip.presentation.option.viewmodels

import androidx.annotation.DrawableRes

import com.ebay.kr.gmarket.R
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.vip.presentation.option.managers.ItemManager
import com.ebay.kr.vip.presentation.option.models.stock.StockModel

class StockViewData(
    val stock : StockModel,
    val itemManager : ItemManager?,
    val positionType : StockPositionType = StockPositionType.DEFAULT,
    var isFirst : Boolean = false
):ListItem<StockViewData>{
    val titleData = stock.title

    /**
     * True only when the manager finds an option group for the stock's option key with at least
     * one value. A null manager gives false.
     */
    private val hasOptionItems : Boolean =( itemManager?.findOptionGroup(stock.optionKey)?.optionValues?.size ?: 0) > 0

    /**
     * A null manager counts as unavailable.
     */
    private val available : Boolean = itemManager != null && !itemManager.isDisabled

    val hasOptions : Boolean get() = hasOptionItems

    val isAvailable : Boolean get() = available

    val hasTitle : Boolean get() = !titleData.value.isNullOrEmpty()

    /**
     * A list snapshot of the map values, taken at construction.
     */
    val items = stock.itemMap.values.toList()

    val coupon = stock.coupon

    private val stockId = stock.id

    private val itemId = itemManager?.itemInfo?.itemId

    val label = stock.label?.text ?: ""

    /**
     * Besides field equality, the target's coupon model must be non-null and accepted by
     * coupon.isSameCoupon. A null target coupon model makes the rows differ.
     */
    override fun isContentsSame(target: StockViewData): Boolean {
        return titleData == target.titleData &&
                items == target.items &&
                coupon == target.coupon &&
                stockId == target.stockId && itemId == target.itemId &&
                positionType == target.positionType && itemManager == target.itemManager && target.coupon.couponModel?.let { coupon.isSameCoupon(it) } == true
    }

    override fun isItemsSame(target: StockViewData): Boolean {
        return stock == target.stock
    }

    enum class StockPositionType(val hasDivider : Boolean, @DrawableRes val backgroundResource : Int, val hasBottomDotLine : Boolean) {
        DEFAULT(true, R.drawable.option_stock_background_default, false),
        TOP(false, R.drawable.option_stock_background_top, true),
        MIDDLE(false, R.drawable.option_stock_background_middle, true),
        BOTTOM(true, R.drawable.option_stock_background_bottom, false)
    }
}
