/*
 * Binds a DealLiveAViewData deal list whose layout depends on the deal count: two or fewer deals
 * go in a two-span grid, and more go in a horizontal list, each with its own spacing decoration.
 * bindData stamps the parent's exposure key on every deal, submits the deals, then swaps the
 * layout manager and decoration. trackVisibleItems starts media for fully visible
 * ItemCardViewHolders through GMKTExoPlayerManager. It runs on resume and when a measure reports
 * height 0. The view model goes to the superclass as null and is kept here only for impression
 * tracking.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.feature.media.GMKTExoPlayerManager
import com.ebay.kr.syrotro.player.fragment.PlayerItemViewFactory
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import databinding.ItemListBinding
import app.ui.binding.ShortsBinding
import app.recyclerview.decor.GridSpacingDecoration
import app.decoration.GridSpacingItemDecoration
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.CallbackPair
import app.diff2.ItemRegistry
import recycler.RecyclerViewUtils
import app.tracking.view.TrackingViewHolder
import app.home.model2.DealLiveAViewData
import app.home.model2.DealLiveItemViewData
import app.common.ExposableItem

class ItemListViewHolder(
    group: ViewGroup, owner: LifecycleOwner, private val viewModel: ContentViewModel
) : TrackingViewHolder<ItemListBinding>(
    ItemListBinding.inflate(LayoutInflater.from(group.context), group, false), owner, null
) {
    /**
     * Read from the binding on every access rather than stored.
     */
    private val recyclerView: RecyclerView
        get() = binding.recyclerView

    // Spacing values are converted from dp to pixels.
    private val gridSpacingItemDecoration = GridSpacingItemDecoration(
        0,
        (4 * Resources.getSystem().displayMetrics.density).toInt(),
        (4 * Resources.getSystem().displayMetrics.density).toInt(),
        (16 * Resources.getSystem().displayMetrics.density).toInt(),
        (16 * Resources.getSystem().displayMetrics.density).toInt(),
        3,
        0,
        2
    )

    private val linearSpacingItemDecoration = GridSpacingDecoration(
        2,
        0,
        0,
        (16 * Resources.getSystem().displayMetrics.density).toInt(),
        (16 * Resources.getSystem().displayMetrics.density).toInt(),
        0,
        (8 * Resources.getSystem().displayMetrics.density).toInt(),
        38
    )

    init {
        // With no item animator, submitted changes appear without RecyclerView's default
        // animations.
        recyclerView.itemAnimator = null
        recyclerView.adapter = GroupedAdapter(
            ItemRegistry().apply {
				// The registry has a single entry, pairing a PlayerItemViewFactory with a
				// CurationViewHolderFactory that holds the owner.
				addEntry(
					CallbackPair(
						PlayerItemViewFactory(27),
						CurationViewHolderFactory(owner, 1)
					)
				)
            }
        )
    }

    override fun bindData(item: DiffableItem) {
        val items = (item as DealLiveAViewData).dealList
        val adapter =
            recyclerView.adapter as GroupedAdapter
        // Every deal must be an ExposableItem or this cast throws; each one gets the parent's
        // exposureKeyData before it is submitted.
        items.forEach { (it as ExposableItem).exposureKeyData = (item as DealLiveAViewData).exposureKeyData }
        adapter.submitItems(items as List<DiffableItem>)

        val dealCount = (item as DealLiveAViewData).dealList.size
        // For example, two deals get a GridLayoutManager with two spans, and three deals get a
        // horizontal LinearLayoutManager.
        recyclerView.layoutManager = when (dealCount <= 2) {
            true -> GridLayoutManager(recyclerView.context, 2)
            false -> LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        }
        // Clearing first keeps rebinds from stacking decorations; the two decoration fields are
        // reused across binds. The grid uses linearSpacingItemDecoration, and the horizontal list
        // uses gridSpacingItemDecoration.
        RecyclerViewUtils.clearItemDecorations(recyclerView)

        recyclerView.addItemDecoration(
            when (dealCount <= 2) {
                true -> linearSpacingItemDecoration
                false -> gridSpacingItemDecoration
            }
        )
    }
    /**
     * Only a measured height of 0 triggers the visibility check; any other height does nothing.
     */
    override fun onMeasured(height: Int) {
        if (height == 0) {
            trackVisibleItems()
        }
    }
    /**
     * GridLayoutManager extends LinearLayoutManager, so the cast succeeds for both layouts. The
     * method returns early when there is no layout manager or no completely visible position (-1).
     */
    fun trackVisibleItems() {
        val layoutManager: RecyclerView.LayoutManager =
            recyclerView.layoutManager ?: return
        val linearLayoutManager =
            layoutManager as? LinearLayoutManager ?: return
        val fp = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        val lp = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        if (fp == -1 || lp == -1) {
            return
        }
        // Every deal index is checked, but media plays only for positions between fp and lp
        // inclusive; for example, fp = 1 and lp = 2 limits playback to positions 1 and 2.
        for (i in 0 until (item as DealLiveAViewData).dealList.size) {
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(i) as? ItemCardViewHolder
            if (viewHolder != null && fp <= i && i <= lp) {
                if (viewHolder.isItemVisible()) {
                    with(viewHolder.item as DealLiveItemViewData) {
                        media?.let {
                            // Assumes a visible ItemCardViewHolder's binding is a ShortsBinding
                            // and its item is a DealLiveItemViewData.
                            GMKTExoPlayerManager.playMedia((viewHolder.binding as ShortsBinding).videoView, it, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the first deal's impressionUts when present; an empty list sends nothing. Playback is
     * then checked again.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        ((item as DealLiveAViewData).dealList.firstOrNull() as DealLiveItemViewData?)?.impressionUts?.apply {
            viewModel.sendTracking(this)
        }
        trackVisibleItems()
    }
}
