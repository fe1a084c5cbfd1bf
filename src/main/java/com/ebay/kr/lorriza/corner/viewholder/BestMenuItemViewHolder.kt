/*
 * Draws one tab of a best-menu row. The init block sets the tab width and a root click handler
 * once. The handler reads the currently bound item, sends its select tracking and reports the
 * adapter position and banner to the listener. bindItem styles the label for the selected state
 * and sizes the underline d to the label's measured width.
 */
package com.ebay.kr.lorriza.corner.viewholder

import android.content.res.Resources
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.lorriza.corner.data.BestMenuItem
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.BestMenuItemBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.setTabSelected
import com.ebay.kr.mage.common.extension.screenWidth

class BestMenuItemViewHolder(
    parent: ViewGroup,
    private val clickListener: BestMenuItemClickListener,
) : MageViewHolder<BestMenuItem>(parent, R.layout.best_menu_item) {
    private val binding: BestMenuItemBinding by lazy { BestMenuItemBinding.bind(itemView) }

    init {
        with(binding.root) {
            setOnClickListener {
                it.sendTracking(item.banner.tracking?.selectTracking)
                // The position is read at click time, so it matches the holder's current adapter
                // slot.
                clickListener.onItemSelected(bindingAdapterPosition, item.banner)
            }
        }
        // Example: a 1080px screen at density 3 gives (1080 - 12) / 4 = 267px per tab.
        with(binding.c) {
            // Four menu tabs share the screen width, minus a 4dp margin.
            layoutParams.width = (this@BestMenuItemViewHolder.context.screenWidth() -
                (4 * Resources.getSystem().displayMetrics.density).toInt()) / 4
        }
    }

    override fun bindItem(item: BestMenuItem) {
        with(binding.c) {
            text = item.banner.altText
            setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
            isSelected = item.isSelected
            // Measuring with zero specs (unspecified) gives the label's natural text width, which
            // the underline below needs.
            measure(0, 0)
        }
        binding.d.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        // Example: the underline is as wide as the measured label and 2dp tall, which is 6px at
        // density 3. It is replaced on every bind, so it follows text and bold changes.
        binding.d.layoutParams =
            FrameLayout.LayoutParams(
                binding.c.measuredWidth,
                (2 * Resources.getSystem().displayMetrics.density).toInt()
            )
        binding.root.setTabSelected(item.isSelected)
        binding.root.contentDescription = item.banner.altText
    }
}
