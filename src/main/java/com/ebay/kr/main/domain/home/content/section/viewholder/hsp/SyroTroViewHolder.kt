/*
 * Binds a home-shopping module to a header, a RecyclerView of product cells, an optional paging
 * bottom button and an optional banner. The module's content type picks the layout manager, the
 * spacing and the cell type. bindItem sets the header and fills the adapter from the first tab's
 * items, then sets visibility per content type. For ItemHspA only one page of items is shown at a
 * time. onPageChanged reads the next page index from the bottom button, stores it in the tab's
 * pageIndex and refills the adapter, so paging state lives in the tab and button models between
 * calls.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.hsp

import android.content.res.Resources
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.common.TrackingHelper
import com.ebay.kr.gmarket.databinding.HomeShoppingBinding
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.main.domain.home.content.section.data.SyroTroBestItem
import com.ebay.kr.main.domain.home.content.section.data.SyroTroItem
import com.ebay.kr.main.domain.home.content.section.data.SyroTroModule
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.viewholder.hsp.child.SyroTroBestCellHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.hsp.child.SyroTroCellHolder
import com.ebay.kr.mage.arch.event.EventAware
import action.ActionRegistry

class SyroTroViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    binding: HomeShoppingBinding = HomeShoppingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : ModuleItemViewBindingHolder<SyroTroModule, HomeShoppingBinding>(binding), EventAware {

    /**
     * Items wrapped as SyroTroItem get SyroTroCellHolder, and items wrapped as SyroTroBestItem get
     * SyroTroBestCellHolder; no paging helper is attached.
     */
    private val adapter =
        MageAdapter(
            factory = ViewHolderFactory().apply {
                addMapper(
                    Mapper(
                        SyroTroCellHolder::class,
                        filter = { listItem -> listItem is SyroTroItem },
                        create = { v -> SyroTroCellHolder(v, viewLifecycleOwner) }
                    )
                )
                addMapper(
                    Mapper(
                        SyroTroBestCellHolder::class,
                        filter = { listItem -> listItem is SyroTroBestItem },
                        create = { v -> SyroTroBestCellHolder(v) }
                    )
                )
            },
            pagingHelper = emptyArray()
        )

    /**
     * Hands this holder to the binding as both view holder and event handler, and attaches the
     * adapter once, before any bindItem call.
     */
    init {
        binding.setViewHolder(this)
        binding.setEventHandler(this)
        setupRecyclerView()
    }

    /**
     * Mutates the first tab's button model in place, with a 1-based currentPage. With 9 items at 4
     * per page, totalPage is 9/4=2 plus min(9%4,1)=1, giving 3. With 8 items it is 2, and with an
     * empty list 0. If items is null, totalPage is left as it was.
     */
    private fun updateBottomButton() {
        val tabComponentModel = item.moduleData.tabs?.getOrNull(0)
        val currentBinding = binding ?: return
        val bottomButton = tabComponentModel?.bottomButton?.also { model ->
            model.displayMode = item.displayMode
            model.currentPage = tabComponentModel.pageIndex + 1
            tabComponentModel.items?.let {
                // number of pages, counting a partly filled last page
                model.totalPage = it.size / getItemsPerPage() + (it.size % getItemsPerPage()).coerceAtMost(1)
            }
        }

        currentBinding.setBottomButton(bottomButton)
    }

    /**
     * ItemHspC wraps every item as SyroTroBestItem and the other types as SyroTroItem, which
     * decides the cell holder through the adapter's mappers. When there are no tabs, null is
     * passed to setItems.
     */
    private fun updateAdapterItems() {
        val tabComponentModel = item.moduleData.tabs?.getOrNull(0)
        val list =
            if (item.contentType == ContentType.ItemHspA) {
                // Only ItemHspA is sliced to the range [pageIndex*perPage,
                // min((pageIndex+1)*perPage, size)). For example, pageIndex 1 with 6 items keeps
                // indices 4 and 5. A pageIndex of -1 gives start -4 and end 0, so no items are
                // kept.
                val start = (tabComponentModel?.pageIndex ?: 0) * getItemsPerPage()
                val endExclusive = ((tabComponentModel?.pageIndex ?: 0) + 1) * getItemsPerPage()
                tabComponentModel?.items
                    ?.filterIndexed { index, _ ->
                        index in start until endExclusive.coerceAtMost(tabComponentModel.items?.size ?: 0)
                    }
            } else {
                tabComponentModel?.items
            }

        adapter.setItems(
            list?.map {
                if (item.contentType == ContentType.ItemHspC) {
                    SyroTroBestItem(it, item.displayMode)
                } else {
                    SyroTroItem(it, item.displayMode)
                }
            }
        )
    }

    override fun isFixedHeight() = false

    override fun onViewAttached(view: View) {
    }

    override fun bindItem(item: SyroTroModule) {
        binding?.let {
            it.setData(item.moduleData.header)
            updateAdapterItems()
            // Each branch sets its own layout manager and removes the spacing decoration first,
            // because a recycled holder can be rebound with a different content type. ItemHspC
            // removes the decoration before adding it so it is never applied twice.
            when (item.contentType) {
                ContentType.ItemHspA -> {
                    // The bottom button is shown only for ItemHspA, and only when the first tab
                    // carries one.
                    it.setIsBottomButtonVisible(item.moduleData.tabs?.getOrNull(0)?.bottomButton != null)
                    updateBottomButton()

                    it.setIsBannerVisible(false)
                    it.recyclerView.layoutManager = GridLayoutManager(context, 2)
                    it.recyclerView.removeItemDecoration(spacingDecoration)
                }

                ContentType.ItemHspB -> {
                    it.setIsBottomButtonVisible(false)
                    it.setIsBannerVisible(false)
                    it.recyclerView.layoutManager = GridLayoutManager(context, 2)
                    it.recyclerView.removeItemDecoration(spacingDecoration)
                }

                ContentType.ItemHspC -> {
                    it.setIsBottomButtonVisible(false)
                    it.setIsBannerVisible(item.moduleData.banner != null)
                    it.setBanner(item.moduleData.banner)

                    it.recyclerView.layoutManager = LinearLayoutManager(context)
                    it.recyclerView.removeItemDecoration(spacingDecoration)
                    it.recyclerView.addItemDecoration(spacingDecoration)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Page size used both for slicing ItemHspA pages and for computing totalPage.
     */
    private fun getItemsPerPage(): Int {
        return if (item.contentType == ContentType.ItemHspC) {
            10
        } else {
            4
        }
    }

    /**
     * Does nothing without a header landing URL. Otherwise it opens the link, then sends the
     * header's tracking.
     */
    override fun onMoreClick(view: View) {
        item.moduleData.header?.landingUrl?.let { link ->
            ActionRegistry.create(ActionRegistry.DEFAULT_SETTINGS, context, link).start(context)
            TrackingHelper.sendTracking(
                item.moduleData.header?.tracking,
                view = view
            )
        }
    }

    /**
     * pageIndex is stored first so that the button's currentPage and the adapter slice both
     * reflect the new page. totalPage is not recomputed here.
     */
    fun onPageChanged() {
        val tabComponentModel = item.moduleData.tabs?.getOrNull(0)
        tabComponentModel?.pageIndex = getBottomButtonValue()

        binding?.let {
            it.setBottomButton(
                it.getBottomButton()?.apply {
                    currentPage = (tabComponentModel?.pageIndex ?: 0) + 1
                }
            )
            updateAdapterItems()
        }
    }

    /**
     * Returns -1 when the button or its nextPageIndex is missing.
     */
    private fun getBottomButtonValue(): Int {
        return item.moduleData.tabs?.get(0)
            ?.bottomButton
            ?.nextPageIndex
            ?: -1
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.let {
            it.adapter = adapter
            // Without an item animator, page swaps replace cells without change animations.
            it.itemAnimator = null
        }
    }

    /**
     * A single instance is kept so that removeItemDecoration matches the one that was added.
     */
    private val spacingDecoration = Spacing()
    /**
     * Adds 12dp below each item and 16dp below the last one, converted with the system display
     * density. With 10 items at density 2.0, positions 0 to 8 get 24px and position 9 gets 32px.
     */
    class Spacing : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val pos = parent.getChildAdapterPosition(view)

            outRect.bottom = (12 * Resources.getSystem().displayMetrics.density).toInt()

            if (pos >= (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = (16 * Resources.getSystem().displayMetrics.density).toInt()
            }
        }
    }
}
