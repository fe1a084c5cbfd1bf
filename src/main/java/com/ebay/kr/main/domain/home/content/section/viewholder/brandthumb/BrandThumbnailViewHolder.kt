/*
 * Shows a brand thumbnail section as a nested list in one of three layouts, picked from the
 * model's content type. The holder builds one adapter and one spacing decoration and attaches both
 * to the binding's RecyclerView in init. On each bindItem it reshapes the GridLayoutManager, wraps
 * the first tab's items in the matching A, B or C item class and scrolls back to the start. The
 * decoration reads the layout manager's current orientation and span count at layout time, so it
 * follows whatever the last bind set.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.brandthumb

import action.ActionRegistry
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemBrandThumbnailBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.main.domain.home.content.section.data.BrandThumbnailAItem
import com.ebay.kr.main.domain.home.content.section.data.BrandThumbnailBItem
import com.ebay.kr.main.domain.home.content.section.data.BrandThumbnailCItem
import com.ebay.kr.main.domain.home.content.section.data.BrandThumbnailModel
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.viewholder.brandthumb.child.BrandThumbnailAViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.brandthumb.child.BrandThumbnailBViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.brandthumb.child.BrandThumbnailCViewHolder

/**
 * Thumbnail A, B, C형
 */
class BrandThumbnailViewHolder(parent: ViewGroup) :
    BindingViewHolder<BrandThumbnailModel, ItemBrandThumbnailBinding>(
        parent,
        R.layout.item_brand_thumbnail
    ) {

    override val binding: ItemBrandThumbnailBinding? by lazy { DataBindingUtil.bind<ItemBrandThumbnailBinding>(itemView) }
    /**
     * Each mapper pairs an item wrapper class with the child view holder that draws it; the cast
     * lets all three fit the factory's ListItem-typed signature.
     */
    private val adapter = MageAdapter(ViewHolderFactory().apply {
        addMapper(Mapper(
            viewHolderClass = BrandThumbnailAViewHolder::class,
            condition = { item -> item is BrandThumbnailAItem },
            factory = { parent -> BrandThumbnailAViewHolder(parent) as MageViewHolder<ListItem<*>> }
        ))
        addMapper(Mapper(
            viewHolderClass = BrandThumbnailBViewHolder::class,
            condition = { item -> item is BrandThumbnailBItem },
            factory = { parent -> BrandThumbnailBViewHolder(parent) as MageViewHolder<ListItem<*>> }
        ))
        addMapper(Mapper(
            viewHolderClass = BrandThumbnailCViewHolder::class,
            condition = { item -> item is BrandThumbnailCItem },
            factory = { parent -> BrandThumbnailCViewHolder(parent) as MageViewHolder<ListItem<*>> }
        ))
    })

    private val itemDecoration: RecyclerView.ItemDecoration = GridSpacingDecoration()

    /**
     * Runs once per holder, so the decoration is added only once even though bindItem runs on
     * every rebind; with a null binding nothing is attached.
     */
    init {
        binding?.vm = this
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.apply {
            addItemDecoration(itemDecoration)
            adapter = this@BrandThumbnailViewHolder.adapter
        }
    }

    override fun bindItem(item: BrandThumbnailModel) {
        binding?.let {
            it.data = item.data

            it.recyclerView.apply {
                // The layout manager must already be a GridLayoutManager from the layout, or the
                // casts below throw; each branch shows only the first tab's items, passing null to
                // setItems when tabs or that tab's items are null.
                when (item.contentType) {
                    ContentType.BrandThumbnailA -> {
                        (it.recyclerView.layoutManager as GridLayoutManager).apply {
                            spanCount = 1
                            orientation = GridLayoutManager.HORIZONTAL
                        }
                        this@BrandThumbnailViewHolder.adapter.setItems(
                            item.data.tabs?.get(0)?.items
                                ?.map { BrandThumbnailAItem(it) })
                    }

                    ContentType.BrandThumbnailB -> {
                        (it.recyclerView.layoutManager as GridLayoutManager).apply {
                            spanCount = 1
                            orientation = GridLayoutManager.HORIZONTAL
                        }
                        this@BrandThumbnailViewHolder.adapter.setItems(
                            item.data.tabs?.get(0)?.items
                                ?.map { BrandThumbnailBItem(it) })
                    }

                    // Three columns in vertical rows; GridSpacingDecoration picks its grid branch
                    // on exactly this pairing of VERTICAL and span count 3.
                    ContentType.BrandThumbnailC -> {
                        (it.recyclerView.layoutManager as GridLayoutManager).apply {
                            spanCount = 3
                            orientation = GridLayoutManager.VERTICAL
                        }
                        this@BrandThumbnailViewHolder.adapter.setItems(
                            item.data.tabs?.get(0)?.items
                                ?.map { BrandThumbnailCItem(it) })
                    }

                    else -> {
                    }
                }

                // Also runs for other content types, which keep the previous layout and items; it
                // resets the scroll offset the recycled holder kept from its last bind.
                scrollToPosition(0)
            }
        }
    }

    /**
     * Does nothing, not even tracking, when moreLink or its landingUrl is null; tracking is sent
     * only after the action has been launched.
     */
    override fun onMoreClick(v: View) {
        item.data.moreLink?.landingUrl?.let { actionJson ->
            ActionRegistry
                .create(context, actionJson)
                .launch(context)

            sendClickTracking(v, item.data.moreLink?.tracking)
        }
    }

    class GridSpacingDecoration : RecyclerView.ItemDecoration() {
        /**
         * Pixel values come from the system display density, e.g. at density 3.0 the edge is 48 px
         * and the card gap 24 px.
         */
        private val edgeSpacing =
            (16 * Resources.getSystem().displayMetrics.density).toInt() // 좌우 여백
        private val itemSpacing =
            (8 * Resources.getSystem().displayMetrics.density).toInt() // 카드 사이 간격

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val layoutManager = parent.layoutManager as GridLayoutManager
            val position = parent.getChildAdapterPosition(view)
            val totalItems = parent.adapter?.itemCount ?: 0

            // Sides not set here stay 0, since RecyclerView clears outRect before asking for
            // offsets. Columns are found from totalItems/2: with 6 items, positions 0 and 3 get
            // the left edge, 2 and 5 the right edge, and 1 and 4 the card gap on both sides;
            // positions from 3 up also get a top margin.
            if (layoutManager.orientation == GridLayoutManager.VERTICAL && layoutManager.spanCount == 3) {
                // C 타입: 3열 그리드
                when {
                    // 첫 번째 열
                    position == 0 || position == totalItems / 2 -> {
                        outRect.left = edgeSpacing
                    }
                    // 마지막 열
                    position == totalItems - 1 || position == totalItems / 2 - 1 -> {
                        outRect.right = edgeSpacing
                    }
                    // 중간 열
                    else -> {
                        outRect.right = itemSpacing
                        outRect.left = itemSpacing
                    }
                }

                // 두 번째 행부터 상단 여백 추가 (첫 번째 행은 spanCount개의 아이템)
                if (position >= layoutManager.spanCount) {
                    outRect.top = edgeSpacing
                }
            } else {
                // A,B 타입
                if (position == 0) {
                    // 첫 번째 아이템: 좌측 여백 + 기본 카드 사이 간격
                    outRect.left = edgeSpacing
                    // Because position 0 is tested first, a lone item gets the card gap on its
                    // right rather than the edge; with 3 items the offsets run left 16dp and right
                    // 8dp, then right 8dp, then right 16dp.
                    outRect.right = itemSpacing
                } else if (position == totalItems - 1) {
                    // 마지막 아이템: 우측 여백
                    outRect.right = edgeSpacing
                } else {
                    // 중간 아이템들: 우측 카드 사이 간격
                    outRect.right = itemSpacing
                }
            }
        }
    }
}
