/*
 * Shows the weekly banners as a nested list, wrapping each banner in WeeklyItemData for a child
 * adapter. The constructor builds a factory that maps WeeklyItemData to WeeklyItemViewHolder, and
 * adds spacing and the adapter to the inner RecyclerView once per holder. Binding only replaces
 * the adapter's items. The spacing decoration alternates horizontal insets by even and odd adapter
 * position and puts the same bottom gap under every cell.
 */
package com.ebay.kr.lorriza.corner.viewholder

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lorriza.content.WeeklyItem
import com.ebay.kr.lorriza.corner.data.WeeklyItemData
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.WeeklyViewHolderBinding
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory

class WeeklyViewHolder constructor(parent: ViewGroup) : MageViewHolder<WeeklyItem>(parent, R.layout.item_weekly_v2) {
    private val binding : WeeklyViewHolderBinding by lazy { WeeklyViewHolderBinding.bind(itemView) }
    private val weeklyAdapter: MageAdapter

    init {
        val factory = ViewHolderFactory()
        // Only WeeklyItemData is mapped, so that is the only item type the inner adapter can build
        // a holder for.
        factory.addMapper(
            factory.Mapper(
                WeeklyItemViewHolder::class,
                { WeeklyItemData::class.java.isInstance(it) },
                { WeeklyItemViewHolder(it) as MageViewHolder<ListItem<*>> }
            )
        )
        weeklyAdapter = MageAdapter(factory)
        // 5dp of side inset and 22dp of bottom gap, converted to pixels with the system display
        // density.
        val space = (5 * Resources.getSystem().displayMetrics.density).toInt()
        val spaceBottom = (22 * Resources.getSystem().displayMetrics.density).toInt()
        binding.list.addItemDecoration(SpaceItemDecoration(space, spaceBottom))
        binding.list.adapter = weeklyAdapter
        // With no item animator, no add, remove or change animations run when setItems replaces
        // the list.
        binding.list.itemAnimator = null
    }

    override fun bindItem(item: WeeklyItem) {
        // Null banners are passed on as a null list, and each banner gets its own WeeklyItemData.
        weeklyAdapter.setItems(item.source.banners?.mapIndexed { index, bannerItem ->  WeeklyItemData(bannerItem)})
    }

    inner class SpaceItemDecoration constructor(private var spacing: Int, private var bottomSpacing: Int = 0) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Even positions get right spacing and odd ones left spacing; positions 0 and 1 face
            // each other with 5dp each, giving 10dp between them.
            when ((view.layoutParams as RecyclerView.LayoutParams).bindingAdapterPosition % 2) {
                0 -> {
                    outRect.right = spacing
                }
                else -> {
                    outRect.left = spacing
                }
            }

            // Every cell gets the same bottom gap, including the last row.
            outRect.bottom = bottomSpacing
        }
    }
}
