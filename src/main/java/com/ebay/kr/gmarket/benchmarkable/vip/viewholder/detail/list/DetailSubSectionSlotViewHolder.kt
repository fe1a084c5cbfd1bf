/*
 * Builds one selectable slot row in a detail sub-section list: each bind clears the row's
 * container, inflates one content view per slot item, and appends a text row under any slot that
 * has texts. When the item is selectable, the holder observes the owning SubSectionSlotAdapter's
 * selectedPosition and marks itself selected only when that position equals its own
 * layoutPosition. Clicks go back to the adapter's handleClick, so the adapter's observed position
 * is the shared state all rows follow. Because holders are recycled, every bind first detaches the
 * observer that the previous bind registered.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ebay.kr.gmarket.benchmarkable.databinding.DetailSubSectionSlotBinding
import com.ebay.kr.gmarket.benchmarkable.databinding.SlotTextRowBinding
import com.ebay.kr.gmarket.benchmarkable.databinding.SmileFreshDetailBinding
import com.ebay.kr.gmarket.benchmarkable.vip.data.DetailSubSectionData.SubSectionItem
import com.ebay.kr.gmarket.benchmarkable.vip.data.DetailSubSectionData.SubSectionItem.SubSectionSlotItem
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.adapter.SubSectionSlotAdapter
import com.ebay.kr.gmarket.common.setViewTag
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder
import com.ebay.kr.mage.common.setAccessibilitySelected
import com.ebay.kr.mage.ui.common.DisplayText

open class DetailSubSectionSlotViewHolder(
    parent: ViewGroup,
    binding: DetailSubSectionSlotBinding = DetailSubSectionSlotBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    val viewLifecycleOwner: LifecycleOwner,
) : ModuleItemViewBindingHolder<SubSectionItem, DetailSubSectionSlotBinding>(binding) {
    /**
     * Kept together with observedAdapter so a later bind can remove exactly the observer it added,
     * from the adapter it was added to.
     */
    private var selectionObserver: Observer<Int>? = null
    private var observedAdapter: SubSectionSlotAdapter? = null
    /**
     * Inflates without attaching and then appends, so slots stack in call order; view tags are
     * 1-based, so index 0 is tagged "_1".
     */
    fun addSlotItem(index: Int, data: SubSectionSlotItem) {
        val contentBinding = SmileFreshDetailBinding.inflate(LayoutInflater.from(itemView.context), binding.itemContainer, false)
        contentBinding.smileFreshImage.setViewTag("ivSmileFreshDetailImage_${index + 1}")
        contentBinding.smileFreshText.setViewTag("tvSmileFreshDetailText_${index + 1}")
        contentBinding.data = data

        binding.itemContainer.addView(contentBinding.root)

        val texts = data.texts
        // Null or empty texts add no row, so the slot content stands alone.
        if (!texts.isNullOrEmpty()) addTextRows(texts)
    }

    private fun addTextRows(data: List<DisplayText>) {
        val rowBinding = SlotTextRowBinding.inflate(LayoutInflater.from(itemView.context), binding.itemContainer, false)
        rowBinding.data = data

        val layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
        // Converts 2dp to pixels with the system density, so at density 3.0 the top and bottom
        // margins are 6px each.
        val margin = (2 * Resources.getSystem().displayMetrics.density).toInt()
        layoutParams.topMargin = margin
        layoutParams.bottomMargin = margin
        rowBinding.root.layoutParams = layoutParams

        binding.itemContainer.addView(rowBinding.root)
    }

    override fun DetailSubSectionSlotBinding.bindItemOnBinding(item: SubSectionItem) {
        selectable = item.isSelectable
        isSelected = item.isSelected

        if (item.isSelectable) root.setAccessibilitySelected(item.isSelected)

        // Tags use layoutPosition, so they follow the row's current place in the list rather than
        // its slot count.
        binding.root.setViewTag("DetailSectionSlot_${layoutPosition}")
        binding.freshRadio.setViewTag("ivFreshRadio_${layoutPosition}")

        // Each call clears itemContainer and then appends the slots of this item.
        binding.itemContainer.removeAllViews()
        item.slotItems.forEachIndexed { index, slotItem -> addSlotItem(index, slotItem) }

        // Detaches the earlier observer before a new one is added; otherwise several observers
        // would update this view and send tracking with older items.
        selectionObserver?.let { observer -> observedAdapter?.selectedPosition?.removeObserver(observer) }
        selectionObserver = null
        observedAdapter = null

        // The binding variable is nullable, so only an explicit true takes this path.
        if (selectable == true) {
            val subSectionSlotAdapter = bindingAdapter as? SubSectionSlotAdapter
            subSectionSlotAdapter?.let {
                // Follow the adapter's selected position to update this slot's selection state
                val observer = Observer<Int> { selected ->
                    if (selected < 0) return@Observer
                    val isSelected = selected == layoutPosition
                    this@bindItemOnBinding.isSelected = isSelected
                    root.setAccessibilitySelected(isSelected)

                    if (isSelected) {
                        item.tracking?.utsData?.let { tracking ->
                            sendTracking { Pair(itemView, tracking) }
                        }
                    }
                }
                it.selectedPosition.observe(viewLifecycleOwner, observer)
                selectionObserver = observer
                observedAdapter = it

                // An item that arrives already selected passes its position to the adapter's
                // select.
                if (item.isSelected) it.select(layoutPosition)
            }

            // Both the adapter and the position are read at click time, so a row that has moved
            // since binding reports its current position.
            itemView.setOnClickListener { (bindingAdapter as? SubSectionSlotAdapter)?.handleClick(layoutPosition) }
        }
    }
}
