/*
 * Binds one selectable option row and keeps the enabled state of its button and label in step with
 * a shared disabled LiveData from viewHolderInfo. On each bind, the holder removes the observer it
 * registered for the previous item before it registers a new one. This leaves one observer per
 * holder, and that observer reads the current item. Clicks pass the option id and a not-sold-out
 * flag to viewHolderInfo.onOptionClick.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.option

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.ebay.kr.gmarket.benchmarkable.databinding.ItemOptionBinding
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay

import app.cart.ItemOption

@StabilityInferred(parameters = 0)
open class ItemOptionViewHolder(
    parent: ViewGroup,
    binding: ItemOptionBinding = ItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    val lifecycleOwner: LifecycleOwner,
    val viewHolderInfo: ItemOptionViewHolderInfo,
) : ModuleItemViewBindingHolder<ItemOption, ItemOptionBinding>(binding) {

    /**
     * Observer from the last bind, kept so that it can be removed when the holder is reused.
     */
    private var disabledObserver: Observer<Boolean>? = null

    override fun onItemAttached() {
        super.onItemAttached()
        // Only the first row sends an accessibility event, 500 ms after it is attached.
        if (layoutPosition == 0) {
            itemView.sendAccessibilityEventDelay(delay = 500L)
        }
    }

    override fun ItemOptionBinding.bindItemOnBinding(item: ItemOption) {
        disabledObserver?.let { viewHolderInfo.disabledState.removeObserver(it) }
        // Enabled only when the item is available and the shared state is not disabled; for
        // example, an available item with disabled true gives false.
        val observer = Observer<Boolean> { disabled ->
            button.isEnabled = item.isAvailable && !disabled
            label.isEnabled = item.isAvailable && !disabled
        }
        disabledObserver = observer
        viewHolderInfo.disabledState.observe(lifecycleOwner, observer)

        ItemOptionBinder.bind(this, item)
        button.setOnClickListener {
            // The third argument is true when the option is not sold out, and the click is passed
            // on even when it is sold out, so the callback decides what to do.
            viewHolderInfo.onOptionClick(it, item.optionId, !item.isSoldOut)
        }
    }
}
