/*
 * Shows a group of deals in a nested RecyclerView and keeps the list ordered as deals expire.
 * attachedLiveData and refreshFlow are handed to every child holder. This holder posts attach
 * state into attachedLiveData and samples refreshFlow in startSortTicker, which marks deals past
 * endTime as ended and re-sorts by sortKey. When the order changes, applyDealList replaces the
 * adapter items, and the registered scroll observer jumps back to the top on item moves. Resume
 * logs tracking for the promotion and the first link.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal

import action.ActionRegistry
import app.log.ErrorLogger
import decoration.SpacingItemDecoration

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.DealListBinding
import com.ebay.kr.gmarketui.common.viewholder.BaseViewHolder
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.main.domain.home.content.section.data.DealGroupItem
import com.ebay.kr.main.domain.home.content.section.data.DealItem
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.child.DealChildViewHolder
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample

class CarouselTimeDealGViewHolder(
    val parent: ViewGroup,
    val viewLifecycleOwner: LifecycleOwner,
    private val contentViewModel: ContentViewModel
) : BaseViewHolder<DealGroupItem, DealListBinding>(parent, R.layout.deal_list),
    DefaultLifecycleObserver {

    /**
     * bind returns null when itemView carries no data binding, which is why every access is
     * null-safe.
     */
    private val binding = DataBindingUtil.bind<DealListBinding>(itemView)
    private val attachedLiveData = MutableLiveData<Boolean>()
    private val refreshFlow = MutableSharedFlow<Event<Unit>>()

    /**
     * Only DealItem entries map to DealChildViewHolder, and every child receives the shared attach
     * LiveData and refresh flow.
     */
    private val adapter = ViewHolderFactory().apply {
        map<ListItem<*>, DealChildViewHolder>(
                additionalChecker = { i -> i is DealItem },
                factory = { p ->
                    DealChildViewHolder(
                        p,
                        viewLifecycleOwner,
                        attachedLiveData,
                        refreshFlow
                    )
                }
            )
    }.let { MageAdapter(it) }

    /**
     * Only moves trigger the scroll, so inserts, removals and changes leave the position alone.
     */
    private val scrollToTopObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            binding?.recyclerView?.scrollToPosition(0)
        }
    }

    init {
        binding?.handler = this
        binding?.recyclerView?.let { view ->
            view.adapter = adapter
            // Both sizes use density, not scaledDensity, so at density 2.0 they are 32 and 16 px.
            val sp16 = (16f * Resources.getSystem().displayMetrics.density).toInt()
            val sp8 = (8f * Resources.getSystem().displayMetrics.density).toInt()
            view.addItemDecoration(SpacingItemDecoration(0, 0, 0, sp8, 0, sp16))
        }
    }

    // Marks expired deals as ended and re-sorts the list when the order changes
    private fun startSortTicker() {
        // sample(1000L) passes at most the latest event per second, so a burst of refresh events
        // produces one sort pass.
        refreshFlow
            .sample(1000L)
            .onEach {
                val now = System.currentTimeMillis()
                item.deals.forEach { deal ->
                    if (now > deal.endTime) {
                        deal.status = DealItem.Status.END
                    }
                }
                val newList = item.deals.sortedBy { deal -> deal.sortKey }
                // List equality compares elements in order. Status changes are made on the same
                // objects, so they alone do not trigger applyDealList; only a changed order does.
                if (item.deals != newList) {
                    withContext(context = AppDispatchers.io()) {
                        applyDealList(newList)
                    }
                }
            }
            .catch { ErrorLogger.log(it) }
            .launchIn(scope = CoroutineScope(AppDispatchers.main()))
    }

    private fun registerScrollObserver() {
        // runCatching absorbs the IllegalStateException RecyclerView throws when this observer is
        // already registered, which a rebind would otherwise cause.
        runCatching {
            adapter.registerAdapterDataObserver(scrollToTopObserver)
        }
    }

    private fun unregisterScrollObserver() {
        // Unregistering an observer that is not registered throws in RecyclerView, and runCatching
        // absorbs that.
        runCatching {
            adapter.unregisterAdapterDataObserver(scrollToTopObserver)
        }
    }

    private fun reportDisplayedLinks() {
        // Each tracking call is skipped when its promotion or first link carries no tracking data.
        item.info.promotionInfo?.trackingData?.let { contentViewModel.logTracking(it) }
        item.info.links?.firstOrNull()?.trackingData?.let { contentViewModel.logTracking(it) }
    }

    internal fun applyDealList(newList: List<DealItem>) {
        // item.deals is replaced first so the next ticker pass compares against the order now
        // shown.
        item.deals = newList
        adapter.setItems(item.deals)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        viewLifecycleOwner.lifecycle.addObserver(this)
        // postValue delivers later on the main thread, so children see the attach state
        // asynchronously.
        attachedLiveData.postValue(true)
    }

    override fun onViewDetached() {
        super.onViewDetached()
        viewLifecycleOwner.lifecycle.removeObserver(this)
        attachedLiveData.postValue(false)
    }

    /**
     * Only the scroll observer is removed here, because lifecycle removal already happens on
     * detach.
     */
    override fun onViewRecycled() {
        super.onViewRecycled()
        unregisterScrollObserver()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        reportDisplayedLinks()
    }

    override fun onPromotionClick(view: View) {
        // Without a promotion URL there is neither navigation nor click tracking.
        item.info.promotionInfo?.linkUrl?.let { url ->
            ActionRegistry.create(context, url).navigate(context)
            trackClick(view, item.info.promotionInfo?.clickTrackingId)
        }
    }

    override fun bindItem(item: DealGroupItem) {
        binding?.apply {
            data = item.info
            // Every bind registers the scroll observer and launches a new ticker collection on a
            // fresh main-dispatcher scope.
            adapter.setItems(item.deals)
            registerScrollObserver()
            startSortTicker()
        }
    }

    override fun getBinding(): DealListBinding? = binding
}
