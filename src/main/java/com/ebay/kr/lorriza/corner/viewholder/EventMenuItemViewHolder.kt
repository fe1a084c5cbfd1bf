/*
 * Renders one tab of an event menu. Each bind sets the title, selected state and bold or normal
 * weight from the model. One click listener, set at construction, sends tracking and reports the
 * adapter position and banner to the EventMenuClickListener.
 */
package com.ebay.kr.lorriza.corner.viewholder

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.lorriza.corner.data.EventMenuItemModel
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.EventMenuItemBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.setTabSelected

class EventMenuItemViewHolder(
    parent: ViewGroup,
    private val clickListener: EventMenuClickListener,
) : MageViewHolder<EventMenuItemModel>(parent, R.layout.event_menu_item) {

    private val binding: EventMenuItemBinding by lazy {
        EventMenuItemBinding.bind(itemView)
    }

    init {
        // The listener is set once in init rather than per bind, so it reads holder.item at click
        // time and always uses the model bound last.
        binding.root.setOnClickListener { view -> onItemClicked(this, view) }
    }

    override fun bindItem(item: EventMenuItemModel) {
        binding.titleText.run {
            text = item.bannerItem.title
            isSelected = item.isSelected
            setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
        }
        // The row's tab state follows the same flag as the text, so the title and its container
        // stay selected together.
        binding.root.setTabSelected(item.isSelected)
    }

    private companion object {
        private fun onItemClicked(holder: EventMenuItemViewHolder, view: View) {
            view.sendTracking(holder.item.bannerItem.bannerTracking?.trackingId)
            holder.clickListener.onMenuItemClicked(holder.bindingAdapterPosition, holder.item.bannerItem)
        }
    }
}
