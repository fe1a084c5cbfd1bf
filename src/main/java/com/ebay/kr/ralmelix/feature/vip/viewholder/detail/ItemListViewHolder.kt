/*
 * Shows an EpinInfoItem's specs in an inner list, cut to the first min(specs.size,
 * minimumDisplayNum). The left icon gets a ProductClickListener, which swaps this holder's adapter
 * contents between the cut list and the full list. Each bind also reports the item's impression
 * tracking on the root view.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.lorriza.corner.fragment.ItemMatcher
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.vip.presentation.detail.data.EpinInfoItem
import app.vip.databinding.DetailRecyclerBinding
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import impression.trackImpression
import app.binding.inflateBinding
import app.shop.viewdata.ItemListData
import viewholder.BaseTrackingViewHolder
import kotlin.math.min

internal class ItemListViewHolder(parent: ViewGroup) :
    BaseTrackingViewHolder<DetailRecyclerBinding>(
        inflateBinding(parent, 2131559060, parent, false)
    ) {

    /**
     * Public so ProductClickListener can submit the full or cut spec list. It is attached to the
     * inner recycler, with a vertical linear layout, as soon as the holder is built.
     */
    val adapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair(ItemMatcher(4), ItemMatcher(5)))
        }, *emptyArray()
    ).apply {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(itemView.context)
            adapter = this@apply
        }
    }

    init {
        // Starts as selected, so the first icon click takes the expand branch in
        // ProductClickListener.
        binding.isSelected = true
    }

    override fun onBind(binding0: DetailRecyclerBinding, item: DiffableItem) {
        (item as ItemListData).let { listData ->
            binding.item = listData

            (listData as EpinInfoItem).let {
                // With 7 specs and minimumDisplayNum 3, maxCount is 3 and isHighlighted is true.
                // With 2 specs, maxCount is 2 and isHighlighted is false, so subList never runs
                // past the end.
                val maxCount = min(it.specs.size, it.minimumDisplayNum)
                binding0.isHighlighted = it.specs.size > it.minimumDisplayNum

                this.adapter.submitItems(it.specs.subList(0, maxCount))
                binding0.leftIconView.setOnClickListener(
                    ProductClickListener(
                        binding0,
                        this,
                        listData,
                        maxCount
                    )
                )

                binding.root.trackImpression(
                    it.tracking?.imp_vi,
                    MontelenaConstants.ImpressionType.IMP_VI
                )
            }
        }

    }
}
