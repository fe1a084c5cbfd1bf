package com.ebay.kr.vip.presentation.option.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.diff2.DiffableItem
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * One value row of an option group in the option sheet (child [index] of group [level]): its title,
 * the extra text under it, the stock text ("999+개 남음", "품절"), the price text and thumbnail, and
 * whether the value is the group's pick ([selected]: ItemOptions.isChildEnabled, the options'
 * isSelected). A sold-out row is shown dimmed ([disabled]) and only raises the sold-out alert when
 * tapped.
 */
class OptionStepperModel(
    @JvmField val level: Int,
    @JvmField val index: Int,
    title: String,
    @JvmField val extraLabel: String?,
    @JvmField val countLabel: String?,
    @JvmField val soldOut: Boolean,
    picked: Boolean,
    @JvmField val priceLabel: String?,
    @JvmField val imageUrl: String?,
) : DiffableItem {
    @JvmField val disabled: Boolean = soldOut

    @JvmField var selected: Boolean = picked

    @JvmField var imageDescription: String? = null

    /** The title as display texts. */
    @JvmField val titleTexts: LiveData<List<DisplayText>> = MutableLiveData(listOf(DisplayText(title)))

    /** Display texts of the option that load later; the row shows them as its title when they come. */
    @JvmField var liveData: LiveData<*>? = null

    /** Only the group's final row is marked last. */
    @JvmField var isLast: Boolean = false

    override fun isItemsSame(other: Any?): Boolean =
        other is OptionStepperModel && other.level == level && other.index == index

    override fun isContentsSame(other: Any?): Boolean =
        other is OptionStepperModel && other.titleTexts.value == titleTexts.value && other.extraLabel == extraLabel &&
            other.countLabel == countLabel && other.soldOut == soldOut && other.disabled == disabled &&
            other.priceLabel == priceLabel && other.imageUrl == imageUrl && other.selected == selected && other.isLast == isLast
}
