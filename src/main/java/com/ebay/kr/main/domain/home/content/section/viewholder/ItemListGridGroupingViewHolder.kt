/*
 * Binds one content row of item cards into a nested RecyclerView grid, with an action button below
 * it. When the item's sizeState is a grid layout type, bindItem sets up the inner list: it gives
 * it the shared view pool, sets side margins, a GridLayoutManager and a spacing decoration, then
 * clears and reattaches the one adapter this holder owns. Next it wraps each card so that its
 * wrapper type matches one of the factory's two matchers: normal size gets the 2x card holder and
 * small size gets the 3x holder. Last, it sets the button's top margin and visibility.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.GridGroupingBinding
import com.ebay.kr.gmarketui.common.viewholder.BaseViewHolder2
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.setMargin
import com.ebay.kr.mage.common.extension.setup
import com.ebay.kr.main.domain.home.content.section.data.ContentItem
import com.ebay.kr.main.domain.home.content.section.data.ItemCardWrapper
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.manager.ItemSizeState
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import app.recyclerview.decor.GridSpacingDecoration

/**
 * 그리드로 배치된 상품이 메인홈에서는 그리드 형태로 배치됨
 */
internal class ItemListGridGroupingViewHolder(
    parent: ViewGroup,
    val viewModel: ContentViewModel,
    val viewLifecycleOwner: LifecycleOwner,
    val sharedRecycledViewPool: RecyclerView.RecycledViewPool,
) : BaseViewHolder2<ContentItem, GridGroupingBinding>(parent, R.layout.grid_grouping),
    LifecycleObserver {

    /**
     * Bound lazily from itemView, so every binding access is null-safe.
     */
    override val binding: GridGroupingBinding? by lazy { DataBindingUtil.bind(itemView) }

    /**
     * Built once per holder and reused on every bind. The factory picks a holder from the wrapper
     * class, using the matcher classes at the bottom of this class.
     */
    private val adapter: MageAdapter = MageAdapter(ViewHolderFactory().apply {
        map<ListItem<*>, ItemCardGrid2xViewHolder>(
                additionalChecker = GridTwoXItemCardMatcher()
            ) { parent ->
                ItemCardGrid2xViewHolder(
                    parent,
                    viewModel,
                    viewLifecycleOwner
                )
            }
        
        map<ListItem<*>, ItemCardGrid3xViewHolder>(
                additionalChecker = GridThreeXItemCardMatcher()
            ) { parent ->
                ItemCardGrid3xViewHolder(
                    parent,
                    viewModel,
                    viewLifecycleOwner
                )
            }
        
    })

    /**
     * Grid setup runs only for GridLayoutType sizes. Card wrapping and the button logic run for
     * every item.
     */
    override fun bindItem(item: ContentItem) {
        val contentType = item.contentType
        val isCombinationA = contentType == ContentType.ItemGalleryCombinationA
        if (item.sizeState is ItemSizeState.GridLayoutType) {
            binding?.recyclerView?.apply {
                // Sharing the pool lets card holders be recycled across sibling grid rows.
                setRecycledViewPool(sharedRecycledViewPool)
                setup()

                // Values are in dp and are turned into pixels with the system density. For
                // example, at density 2.75 the normal margin of 16 gives 44 px and the small
                // margin of 12 gives 33 px.
                val scale = Resources.getSystem().displayMetrics.density
                val margin = if (item.sizeState is ItemSizeState.GridLayoutType.NormalSizeState) 16 else 12

                setMargin(
                    start = (margin * scale).toInt(),
                    end = (margin * scale).toInt()
                )

                layoutManager =
                    GridLayoutManager(itemView.context, item.sizeState.columnCount())

                // With ItemGalleryCombinationA, the first row gets 0 for the second argument and
                // the last row gets 24 dp for the third argument. Every other normal-size case
                // uses 4 dp for both.
                val itemDecoration = when (item.sizeState) {
                    is ItemSizeState.GridLayoutType.NormalSizeState -> {
                        GridSpacingDecoration(
                            item.sizeState.columnCount(),
                            if (item.isFirstRow && isCombinationA) 0 else (4 * scale).toInt(),
                            if (item.isLastRow && isCombinationA) (24 * scale).toInt() else (4 * scale).toInt(),
                            groupBottom = (8 * scale).toInt()
                        )
                    }
                    is ItemSizeState.GridLayoutType.SmallSizeState -> {
                        GridSpacingDecoration(
                            item.sizeState.columnCount(),
                            (12 * scale).toInt(),
                            (12 * scale).toInt(),
                            (4 * scale).toInt(),
                            (4 * scale).toInt(),
                            groupBottom = (8 * scale).toInt()
                        )
                    }
                }

                // This call runs on every bind that reaches this branch.
                addItemDecoration(itemDecoration)

                // Emptying the reused adapter before attaching it keeps the previous row's cards
                // from showing until setItems below supplies this row's cards.
                this@ItemListGridGroupingViewHolder.adapter.setItems(null)
                adapter = this@ItemListGridGroupingViewHolder.adapter
            }
        }

        // If tabModel or cards is null, no items are set, so a grid-type row stays empty after the
        // clear above.
        item.component.tabModel?.cards?.let {
            // The wrapper type chosen here must match the size state, because the factory matchers
            // route ItemCardGrid2xContent to the 2x holder and ItemCardWrapperGridThreeX to the 3x
            // holder.
            val items = if (item.sizeState is ItemSizeState.GridLayoutType.NormalSizeState) {
                it.map { card ->
                    ItemCardWrapper.ItemCardGrid2xContent(
                        itemCard = card,
                        headerInfo = item.headerInfo,
                        trackingInfo = item.trackingInfo,
                    )
                }
            } else {
                it.map { card ->
                    ItemCardWrapper.ItemCardWrapperGridThreeX(
                        itemCard = card,
                        colorString = item.component.backgroundColor ?: "#515151",
                        trackingInfo = item.trackingInfo
                    )
                }
            }
            adapter.setItems(items)
        }


        // 버튼
        binding?.actionButton?.apply {
            setActionButtonComponent(item.component.actionButton)

            val params = (layoutParams as ConstraintLayout.LayoutParams).apply {
                val scale = Resources.getSystem().displayMetrics.density

                // Only the X3J and X2F content types get a top margin, 4 dp and 12 dp. Every other
                // type passes null.
                val margin = when (contentType) {
                    ContentType.ItemGalleryX3J -> 4
                    ContentType.ItemGalleryX2F -> 12
                    else -> null
                }

                setMargin(top = margin?.let { (it * scale).toInt() })
            }
            layoutParams = params

            // The button shows only when the component defines one and this item is the last row,
            // so a grouped section displays it once at its bottom.
            visibility = if (item.component.actionButton != null && item.isLastRow) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Matches only ItemCardGrid2xContent wrappers, sending them to ItemCardGrid2xViewHolder.
     */
    private class GridTwoXItemCardMatcher : (ListItem<*>) -> Boolean {
        override fun invoke(item: ListItem<*>): Boolean {
            return item is ItemCardWrapper.ItemCardGrid2xContent
        }
    }

    /**
     * Matches only ItemCardWrapperGridThreeX wrappers, sending them to ItemCardGrid3xViewHolder.
     */
    private class GridThreeXItemCardMatcher : (ListItem<*>) -> Boolean {
        override fun invoke(item: ListItem<*>): Boolean {
            return item is ItemCardWrapper.ItemCardWrapperGridThreeX
        }
    }
}
