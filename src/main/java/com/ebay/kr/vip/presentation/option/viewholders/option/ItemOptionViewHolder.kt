/*
 * Binds one option value as a button. Its enabled state combines the item's availability with the
 * view model's selectionDisabled flag, and a click forwards the view, option id and option value
 * to onOptionClick. The first row also requests a delayed accessibility event.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemOptionBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionItem
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import bindingholder.BindingHolder

class ItemOptionViewHolder(
    parent: ViewGroup,
    val viewModel: ItemOptionViewModel,
    val lifecycleOwner: LifecycleOwner
) : MageViewHolder<ItemOptionItem>(parent, R.layout.item_option),
    BindingHolder<ItemOptionBinding> {
    override var binding: ItemOptionBinding? = ItemOptionBinding.bind(itemView)

    override fun onItemAttached() {
        super.onItemAttached()
        if (layoutPosition == 0) {
            itemView.sendAccessibilityEventDelay(descriptionTime = 500)
        }
    }

    override fun bindItem(item: ItemOptionItem) = runOnBinding {
        // On each change of selectionDisabled the state is worked out again: an available item is
        // disabled while the flag is true, and an unavailable one stays disabled either way.
        viewModel.selectionDisabled.observe(lifecycleOwner) { isDisabled ->
            optionButton.isEnabled = item.isAvailable && !isDisabled
        }
        // Set from availability alone so the button has a state until the observer runs.
        optionButton.isEnabled = item.isAvailable
        optionButton.isSelected = item.isSelected
        optionButton.setOnClickListener {
            it.sendTracking(areaCode = "200004165")
            viewModel.onOptionClick(it, item.optionId, item.optionValue)
        }

        titleText.text = item.title
        // Appends a fixed suffix to the title for screen readers.
        titleText.contentDescription = "${item.title}변경"
    }
}
