/*
 * Shows a search result section of related keywords as a horizontal list, with a title header
 * followed by one row per keyword. Each bind turns the section data into list items and installs a
 * new MageAdapter whose factory picks the holder type by item class. Keyword rows get the shared
 * view model, so their taps reach it. A private decoration adds right-hand spacing after keyword
 * rows only.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.TopRelatedKeywordBinding
import com.ebay.kr.main.domain.search.result.data.KeywordItemData
import com.ebay.kr.main.domain.search.result.data.TopRelatedHeaderData
import com.ebay.kr.main.domain.search.result.data.TopRelatedSectionData
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.arch.list.MageViewHolder

class TopRelatedKeywordViewHolder(parent: ViewGroup, val viewModel: SrpViewModel) :
    MageViewHolder<TopRelatedSectionData>(parent, R.layout.top_related_keyword) {

    private val binding: TopRelatedKeywordBinding? by lazy {
        DataBindingUtil.bind(itemView)
    }

    /**
     * The layout manager and decoration are set once per holder, not per bind, so repeated binds
     * do not stack spacing decorations.
     */
    init {
        binding?.recyclerView?.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
            rv.addItemDecoration(KeywordSpacingDecoration())
        }
    }

    override fun bindItem(item: TopRelatedSectionData) {

        val contents = arrayListOf<ListItem<*>>()
        // When topRelatedData is null nothing is rebuilt, and the recycler keeps whatever adapter
        // it had from an earlier bind.
        item.topRelatedData?.let { topRelatedData ->
            contents.add(TopRelatedHeaderData(topRelatedData.title))
            // Null keywords leave a header-only list; for example, a title with three keywords
            // gives four items.
            topRelatedData.keywords?.let { keywordItems ->
                keywordItems.forEach {
                    contents.add(KeywordItemData(it))
                }
            }

            // Header row followed by one row per keyword
            binding?.recyclerView?.let { rv ->
                rv.adapter = MageAdapter(ViewHolderFactory().apply {
                    // Each entry is matched by the predicate on the item, so header items go to
                    // TopRelatedSectionDataHolderKey and keyword items go to
                    // TopRelatedKeywordItemViewHolder.
                    register(Entry(
                        TopRelatedSectionDataHolderKey::class,
                        { it is TopRelatedHeaderData },
                        { p -> TopRelatedSectionDataHolderKey(p) }
                    ))

                    register(Entry(
                        TopRelatedKeywordItemViewHolder::class,
                        { it is KeywordItemData },
                        { p -> TopRelatedKeywordItemViewHolder(p, viewModel) }
                    ))
                }).apply {
                    submitList(contents)
                }
            }
        }
    }

    /**
     * A tap on a keyword as the result's listener (TopRelatedKeywordListener) hears it: the tapped
     * view and the keyword's element, which is logged and opened.
     */
    class ClickKeyword(
        val view: android.view.View,
        val data: com.ebay.kr.main.domain.search.result.data.UxElement?,
    ) : intent.ActionTracker.ViewIntent<com.ebay.kr.main.domain.search.result.data.UxElement?> {
        /**
         * Exposes the tapped element as the intent's state.
         */
        override val state: com.ebay.kr.main.domain.search.result.data.UxElement?
            get() = data
    }

    /**
     * ItemDecoration for horizontal recycler view
     */
    private inner class KeywordSpacingDecoration: RecyclerView.ItemDecoration() {
        /**
         * Both offsets are read once per decoration from dimension resources of the holder's
         * context.
         */
        private val itemSpacing = context.resources.getDimensionPixelSize(R.dimen.grid_1)
        private val lastItemSpacing = context.resources.getDimensionPixelSize(R.dimen.grid_0_5)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            val dataSize = parent.adapter?.itemCount ?: 0

            val viewHolder = parent.getChildViewHolder(view)

            // Header rows get no offset. With a header and three keywords, positions 1 and 2 get
            // itemSpacing, and position 3, the last, gets lastItemSpacing.
            if (viewHolder is TopRelatedKeywordItemViewHolder) {
                if (parent.getChildAdapterPosition(view) == dataSize - 1) {
                    outRect.right = lastItemSpacing
                } else {
                    outRect.right = itemSpacing
                }
            }
        }
    }
}
