/*
 * Binds the guidance row: a horizontal RecyclerView whose own MageAdapter renders each keyword as
 * a GuidanceKeywordViewHolder. bindItem wraps every keyword of the list item in a
 * GuidanceKeywordItem and gives the list to the adapter. An inner ItemDecoration adds edge spacing
 * at both ends and item spacing between chips. Both view models pass through unchanged to the
 * child holders.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.GuidanceBinding
import app.listing.GuidanceKeywordItem
import com.ebay.kr.main.domain.search.result.data.GuidanceListItem
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.arch.list.MageViewHolder

@StabilityInferred(parameters = 0)
class GuidanceViewHolder(parent: ViewGroup, val searchViewModel: SearchViewModel, val srpViewModel: SrpViewModel) : MageViewHolder<GuidanceListItem>(parent, R.layout.guidance) {
    private val binding by lazy { DataBindingUtil.bind<GuidanceBinding>(itemView) }
    /**
     * Each row gets its own adapter with one mapper, which sends GuidanceKeywordItem entries to
     * GuidanceKeywordViewHolder.
     */
    private val adapter: MageAdapter by lazy {
        MageAdapter(
            ViewHolderFactory().apply {
                addMapper(Mapper(GuidanceKeywordViewHolder::class, { it is GuidanceKeywordItem }, { GuidanceKeywordViewHolder(it, searchViewModel, srpViewModel) }))
            }
        )
    }

    init {
        // Set up once per holder; with no item animator, replacing the items on rebind shows no
        // change animations.
        binding?.keywordList?.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(GuidanceSpacingDecoration())
            adapter = this@GuidanceViewHolder.adapter
            itemAnimator = null
        }
    }

    override fun bindItem(item: GuidanceListItem) {
        binding?.setData(item)
        // Null keywords leave the adapter's earlier items in place.
        item.data?.keywords?.also { data -> adapter.setItems(data.map { GuidanceKeywordItem(it) }) }
    }

    private inner class GuidanceSpacingDecoration : RecyclerView.ItemDecoration() {
        /**
         * Both spacings are read once, when the decoration is created in init.
         */
        private val itemSpacing = context.resources.getDimensionPixelSize(R.dimen.guidance_keyword_item_spacing)
        private val edgeSpacing = context.resources.getDimensionPixelSize(R.dimen.guidance_keyword_edge_spacing)

        /**
         * For three chips, position 0 gets left edge and right item spacing, position 1 gets right
         * item spacing, and position 2 gets right edge spacing. A single chip falls under position
         * 0, so its right side gets item spacing, not edge spacing.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter?.itemCount ?: 0
            
            // Views held by any other holder type keep the zero offsets set by super.
            when (parent.getChildViewHolder(view)) {
                is GuidanceKeywordViewHolder -> {
                    when {
                        position == 0 -> {
                            outRect.left = edgeSpacing
                            outRect.right = itemSpacing
                        }
                        position == itemCount - 1 -> {
                            outRect.right = edgeSpacing
                        }
                        else -> {
                            outRect.right = itemSpacing
                        }
                    }
                }
            }
        }
    }
}
