/*
 * Shows a section's deals in a nested RecyclerView that uses a two-column grid for up to two deals
 * and a horizontal strip otherwise. Each bind first hands the deals, tagged with the section's
 * tracking data, to an adapter created once in init, and then sets the layout manager and
 * decoration to match the count. When the screen resumes and each time the parent list's scroll
 * comes to rest, it starts video for child cards that are fully on screen, and on resume it also
 * sends the first deal's impression.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.databinding.DealLiveABinding
import com.ebay.kr.gmarket.feature.media.GMKTExoPlayerManager
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.clearItemDecorations
import com.ebay.kr.mage.common.extension.setup
import com.ebay.kr.main.domain.home.content.section.data.ContentSectionItem
import com.ebay.kr.main.domain.home.content.section.data.DealItem
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import app.recyclerview.decor.GridSpacingDecoration
import decoration.SpacingItemDecoration
import intent.IntentSender

@StabilityInferred(parameters = 0)
class DealLiveAViewHolder(
    parent: ViewGroup,
    val viewModel: ContentViewModel,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
    binding: DealLiveABinding = DealLiveABinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : TrackingViewHolder<ContentSectionItem, DealLiveABinding>(binding, viewLifecycleOwner, intentSender) {

    /**
     * Used for three or more deals; the dp values become pixels through the system density and are
     * truncated, so 4dp at density 2.75 gives 11px and 16dp gives 44px.
     */
    private val linearDecoration = SpacingItemDecoration(
        right = (4 * Resources.getSystem().displayMetrics.density).toInt(),
        bottom = (4 * Resources.getSystem().displayMetrics.density).toInt(),
        paddingStart = (16 * Resources.getSystem().displayMetrics.density).toInt(),
        paddingEnd = (16 * Resources.getSystem().displayMetrics.density).toInt()
    )

    /**
     * This is used when there are at most two deals. Its spanCount of 2 matches the two-column
     * GridLayoutManager set in updateLayout.
     */
    // Two columns: 16dp bottom and right edges, 8dp between columns.
    private val gridDecoration = GridSpacingDecoration(
        2,
        0,
        (16 * Resources.getSystem().displayMetrics.density).toInt(),
        0,
        (16 * Resources.getSystem().displayMetrics.density).toInt(),
        0,
        (8 * Resources.getSystem().displayMetrics.density).toInt()
    )

    /**
     * The adapter and factory are built once per holder and reused on every bind; only DealItem
     * entries get a child holder.
     */
    init {
        with(binding.b) {
            itemAnimator = null
            adapter = MageAdapter(ViewHolderFactory().apply {
                map<ListItem<*>, DealLiveAChildViewHolder>({ it is DealItem }) { viewGroup ->
                    DealLiveAChildViewHolder(viewGroup, viewLifecycleOwner, intentSender)
                }
            })
        }
    }

    /**
     * Sends nothing when deals are null or empty or the first deal has no tracking data.
     */
    private fun trackFirstDeal() {
        item.deals?.firstOrNull()?.utsTrackingData?.let(viewModel::sendImpressionUts)
    }

    /**
     * A count of zero, from null deals, also takes the grid branch; each bind installs a new
     * layout manager.
     */
    private fun updateLayout() = with(binding.b) {
        val count = item.deals?.size ?: 0
        layoutManager = if (count <= 2) GridLayoutManager(context, 2) else
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        setup()
        // The previous bind's decoration is dropped first, so only the one for this layout is on.
        clearItemDecorations()
        addItemDecoration(if (count <= 2) gridDecoration else linearDecoration)
    }

    /**
     * onEach mutates each deal in place before submission, and null deals are submitted as an
     * empty list.
     */
    private fun submitDeals(deals: List<DealItem>?) {
        val adapter = binding.b.adapter as MageAdapter
        adapter.setItems(deals?.onEach { it.setTrackingData(item.trackingData) }.orEmpty())
    }

    // Starts playback for children that are completely visible in the list.
    private fun playVisibleVideos() {
        // GridLayoutManager extends LinearLayoutManager, so this cast succeeds in both layouts.
        val lm = binding.b.layoutManager as? LinearLayoutManager ?: return
        val firstVisible = lm.findFirstCompletelyVisibleItemPosition()
        val lastVisible = lm.findLastCompletelyVisibleItemPosition()
        // No fully visible child means no playback is started.
        if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION) return
        // Positions whose child holder is not attached, or is another type, are skipped by the
        // continue.
        for (index in 0 until (item.deals?.size ?: 0)) {
            val viewHolder = binding.b.findViewHolderForAdapterPosition(index) as? DealLiveAChildViewHolder ?: continue
            // Both the list's range and the child's own check must pass: with five deals and
            // visible positions 1..2, only indices 1 and 2 can play.
            if (index in firstVisible..lastVisible && viewHolder.isFullyVisible()) {
                viewHolder.mediaInfo?.let { GMKTExoPlayerManager.setMedia(viewHolder.binding.l, it, true) }
            }
        }
    }

    override fun onParentScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
        super.onParentScrollStateChanged(recyclerView, newState)
        // Other scroll states leave playback alone, so media is only set once scrolling stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            playVisibleVideos()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        trackFirstDeal()
        playVisibleVideos()
    }

    /**
     * Items are submitted before the layout manager and decoration are swapped for the new count.
     */
    override fun bindItem(item: ContentSectionItem) {
        submitDeals(item.deals)
        updateLayout()
    }
}
