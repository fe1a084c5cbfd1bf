/*
 * Shows a section as a list of thumbnail cells. Each bind reorders the section's items so that the
 * first and second halves alternate. Each item is wrapped in a WelvoRia with its new position and
 * tracking data, and handed to a MageAdapter that builds ThumbnailCellHolder cells, after which
 * the list scrolls back to the start. A private item decoration adds dp-based gaps, wider at the
 * leading pair and the trailing pair of positions. A click on the section opens its link through
 * ActionRegistry and then reports tracking.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.thumbnail

import action.ActionRegistry
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ThumbnailBBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.main.common.widget.CouponApiHelper
import com.ebay.kr.main.domain.home.content.section.data.ThumbnailBSection
import com.ebay.kr.main.domain.home.content.section.data.SectionItem
import com.ebay.kr.main.domain.home.content.section.viewholder.thumbnail.child.ThumbnailCellHolder
import com.ebay.kr.main.domain.welvoria.data.local.WelvoRia
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory

class ThumbnailBViewHolder(
    parent: ViewGroup,
    val couponApiHelper: CouponApiHelper,
) : BindingViewHolder<ThumbnailBSection, ThumbnailBBinding>(parent, R.layout.thumbnail_b) {
    /**
     * The binding is created lazily from itemView and may be null, so every use of it goes through
     * safe calls.
     */
    override val binding: ThumbnailBBinding? by lazy { DataBindingUtil.bind<ThumbnailBBinding>(itemView) }

    private val mageAdapter: MageAdapter = MageAdapter(
        ViewHolderFactory().apply {
            map<WelvoRia, ThumbnailCellHolder> {
                ThumbnailCellHolder(it)
            }
        }
    )

    private val decoration = ThumbnailBSpacingDecoration()

    init {
        // The holder is passed to the binding, then the decoration and adapter are attached once
        // for the holder's lifetime; bindItem only swaps the items.
        binding?.setViewHolder(this)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.apply {
            addItemDecoration(decoration)
            adapter = this@ThumbnailBViewHolder.mageAdapter
        }
    }

    override fun bindItem(item: ThumbnailBSection) {
        binding?.apply {
            data = item.content
            setCouponApiHelper(this@ThumbnailBViewHolder.couponApiHelper)

            // Interleave the first and second half of the list
            val rawData = item.content.items?.let {
                // Worked case with five items: size / 2 is 2, so firstRow holds items 0 and 1 and
                // secondRow holds 2, 3 and 4. The loop runs over secondRow, which is never the
                // shorter half, and produces 0, 2, 1, 3, 4, with getOrNull skipping the missing
                // first-row slot.
                val firstRow = it.subList(0, it.size / 2)
                val secondRow = it.subList(it.size / 2, it.size)
                val listItems = mutableListOf<SectionItem>()
                for (i in secondRow.indices) {
                    firstRow.getOrNull(i)?.let { item -> listItems.add(item) }
                    secondRow.getOrNull(i)?.let { item -> listItems.add(item) }
                }
                // Positions are indexes in the interleaved order, not in the source list.
                listItems.mapIndexed { index, sectionItem ->
                    WelvoRia(
                        data = sectionItem,
                        position = index,
                    ).apply {
                        setUts(sectionItem.uts)
                    }
                }
            }
            // A null items list reaches setItems as null.
            mageAdapter.setItems(rawData)
            // Resets the scroll so a recycled holder does not keep the previous section's offset.
            recyclerView.scrollToPosition(0)
        }
    }

    override fun onItemClick(view: View) {
        // Nothing happens, tracking included, when the link or its url is null.
        item.content.link?.url?.let {
            ActionRegistry.create(context, it).show(context)
            commonUbigClickWithPosition(view, item.content.link?.tracking)
        }
    }

    private class ThumbnailBSpacingDecoration : RecyclerView.ItemDecoration() {
        private val borderOffsetSmall = (8 * Resources.getSystem().displayMetrics.density).toInt()
        private val borderOffsetLarge =
            (16 * Resources.getSystem().displayMetrics.density).toInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val pos = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter?.itemCount ?: 0

            // Every cell gets a 16dp bottom gap. In the when, the first matching branch wins, so
            // with two or three items, positions 0 and 1 keep the leading offsets even though they
            // also count as trailing.
            outRect.bottom = borderOffsetLarge
            when (pos) {
                0, 1 -> {
                    outRect.left = borderOffsetLarge
                    outRect.right = borderOffsetSmall
                }

                itemCount - 1, itemCount - 2 -> {
                    outRect.right = borderOffsetLarge
                }

                else -> {
                    outRect.right = borderOffsetSmall
                }
            }
        }
    }
}
