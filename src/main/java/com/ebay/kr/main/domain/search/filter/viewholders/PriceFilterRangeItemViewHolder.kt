/*
 * Shows one preset price range as a radio-style row and applies it when tapped. bindItem fills the
 * title and selection state from rangeData and installs a click listener. Unless SrpViewModel is
 * loading, a tap flips the row's selection, logs the click and sends the range as an SrpEvent with
 * the price-filter flag. It then clears FilterViewModel's selected title.
 */
package com.ebay.kr.main.domain.search.filter.viewholders

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.RadioButton
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.PriceRangeItemBinding
import filter.PriceFilterRangeItem
import com.ebay.kr.main.domain.search.filter.viewmodel.FilterViewModel
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

class PriceFilterRangeItemViewHolder(
    val parentView: ViewGroup,
    val srpViewModel: SrpViewModel,
    val filterViewModel: FilterViewModel
) : MageViewHolder<PriceFilterRangeItem>(parentView, R.layout.price_range_item) {

    private val binding by lazy {
        PriceRangeItemBinding.bind(itemView)
    }

    /**
     * Presents the row to screen readers as a checkable radio button whose checked state mirrors
     * bgGroup; selected is forced false, so only the checked state is announced.
     */
    private val accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfo
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = RadioButton::class.java.name
            info.isCheckable = true
            info.isChecked = binding.bgGroup.isSelected
            info.isSelected = false
        }
    }

    override fun bindItem(item: PriceFilterRangeItem) {
        val binding = binding
        val data = item.rangeData

        // A null rangeData leaves the row as it was last bound, including its old click listener.
        if (data != null) {
            val isSelected = data.isSelected
            binding.tvPriceTitle.text = data.filterItem?.title
            // 16dp left inset converted with the system density, e.g. 32 px at density 2.0.
            binding.tvPriceTitle.setPadding((16 * Resources.getSystem().displayMetrics.density).toInt(), 0, 0, 0)
            binding.check.isSelected = isSelected
            binding.bgGroup.isSelected = isSelected
            binding.bgGroup.contentDescription = data.filterItem?.description
            binding.bgGroup.accessibilityDelegate = accessibilityDelegate

            binding.bgGroup.setOnClickListener { view ->
                if (!srpViewModel.isLoading()) {
                    // Flips relative to the isSelected value captured at bind time, not the view's
                    // current state.
                    binding.check.isSelected = !isSelected
                    binding.bgGroup.isSelected = !isSelected
                    srpViewModel.sendUTSClickPelvaTor(view, items = data.filterItem)
                    srpViewModel.sendEvent(SrpEvent.create(item = data.filterItem, hasPriceFilter = true))
                    filterViewModel.clearSelectedTitle()
                }
            }
        }
    }

}
