/*
 * Renders a classified search result as two horizontal lists: rvCards holds one entry per card
 * with the selected one flagged, and rvItems holds the exposure items followed by the products of
 * the selected card. The selected index lives in position, which is fed from the view model's
 * resultCountLive while the view is attached. Each update saves the card list's scroll state and,
 * if the index moved, drops the saved carousel state. After each adapter submit, the matching
 * saved state is restored, so scroll offsets survive rebinding, and detaching stops observing and
 * saves the carousel state.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ClassifiedItemBinding
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.selectPosition
import com.ebay.kr.mage.core.tracker.atrack.ArrayListForExposureListItem
import com.ebay.kr.main.domain.search.result.data.CardListItem
import com.ebay.kr.main.domain.search.result.data.CarouselItemData
import com.ebay.kr.main.domain.search.result.data.ClassifiedItemData
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.main.domain.search.widget.ItemSpacingDecoration
import intent.IntentSender
import java.util.UUID

class ClassifiedItemViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    viewLifecycleOwner: LifecycleOwner,
    aTrackingIntentSender: IntentSender?,
    binding: ClassifiedItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        com.ebay.kr.gmarket.R.layout.classified_item,
        parent, false
    )
) : SearchBaseTrackingViewHolder<ClassifiedItemData, ClassifiedItemBinding>(
    binding,
    viewLifecycleOwner,
    aTrackingIntentSender
), LifecycleObserver, EventHandler {

    /**
     * Index of the selected card; starts at 0 and takes each value of resultCountLive, then is
     * used both to flag the selected CardListItem and to pick which card's items fill the
     * carousel.
     */
    private var position: Int = 0
    /**
     * Layout manager state of rvCards, captured on every position update and reapplied whenever
     * itemAdapter reports a submit.
     */
    private var savedListState: Parcelable? = null
    /**
     * Layout manager state of rvItems, captured on detach and reapplied whenever listAdapter
     * reports a submit; set to null when the position changes, so a different card's carousel is
     * not given the old offset.
     */
    private var savedItemState: Parcelable? = null
    /**
     * Adapter for rvCards; its registry maps only CardListItem entries, each to a
     * CardItemViewHolder.
     */
    private val itemAdapter by lazy {
        val registry = ViewHolderFactory()
        registry.map<ListItem<*>, CardItemViewHolder>(
                { it is CardListItem },
                { CardItemViewHolder(it, viewModel) }
            )
        MageAdapter(registry)
    }
    /**
     * Adapter for rvItems; CarouselItemData entries become ClassifiedListItemViewHolder instances
     * that share this holder's view model, lifecycle owner and tracking sender.
     */
    private val listAdapter by lazy {
        val registry = ViewHolderFactory()
        registry.map<ListItem<*>, ClassifiedListItemViewHolder>(
                { it is CarouselItemData },
                {
                    ClassifiedListItemViewHolder(
                        it,
                        viewModel,
                        viewLifecycleOwner,
                        aTrackingIntentSender
                    )
                }
            )
        MageAdapter(registry)
    }

    /**
     * Random per-instance value returned by getHandlerId, so each holder instance reports a
     * distinct handler id.
     */
    private val uuid = UUID.randomUUID().toString()

    /**
     * Runs before scrollStateObserver is initialized, which is harmless because neither setup
     * method touches it; it is first used in onViewAttached.
     */
    init {
        setupBottomRecycler()
        setupTopRecycler()
    }

    /**
     * Example: with position 0 and a new value 2, the card strip state is saved, savedItemState is
     * cleared and position becomes 2; a repeated value of 2 keeps savedItemState.
     */
    private val scrollStateObserver = Observer<Int> {
        savedListState = binding.rvCards.layoutManager?.onSaveInstanceState()
        if (it != position) {
            savedItemState = null
        }
        position = it
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    private fun setupTopRecycler() {
        with(binding.rvItems) {
            itemAnimator = null
            layoutManager =
                LinearLayoutManager(
                    this.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            addItemDecoration(
                ItemSpacingDecoration(
                    context.resources.getDimensionPixelSize(R.dimen.spacing_16),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_12)
                )
            )
        }

        // The saved carousel offset is reapplied each time listAdapter reports a submit, which
        // follows the setItems call in bindItem.
        listAdapter.submitEvent().observe(lifecycleOwner, EventObserver(this) { _, _ ->
            savedItemState?.let { binding.rvItems.layoutManager?.onRestoreInstanceState(it) }
        })

        binding.rvItems.adapter = listAdapter
    }

    private fun setupBottomRecycler() {
        with(binding.rvCards) {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                ItemSpacingDecoration(
                    context.resources.getDimensionPixelSize(R.dimen.spacing_20),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_12)
                )
            )
            itemAnimator = null
        }
        itemAdapter.submitEvent().observe(lifecycleOwner, EventObserver(this) { _, _ ->
            savedListState?.let { binding.rvCards.layoutManager?.onRestoreInstanceState(it) }
        })
        binding.rvCards.adapter = itemAdapter
    }

    /**
     * Rebuilds both lists from item. Example: position 1 with three cards gives CardListItem flags
     * false, true, false, and the carousel gets the exposure entries followed by one
     * CarouselItemData per item of cards[1]. If classifiedData is null, neither adapter is updated
     * and both keep their previous items.
     */
    override fun bindItem(item: ClassifiedItemData) {
        binding.setItem(item)
        val cardItems = arrayListOf<ListItem<*>>()
        // When exposureData is present it is wrapped in ArrayListForExposureListItem and the
        // selected card's items are appended after it; otherwise the list starts empty.
        val followItems: ArrayList<CarouselItemData> =
            item.exposureData?.let { ArrayListForExposureListItem<CarouselItemData>(it) } ?: arrayListOf()

        item.classifiedData?.let { data ->
            binding.rvCards.selectPosition(position)
            data.cards?.let { cards ->
                cards.forEachIndexed { index, cardData ->
                    cardItems.add(CardListItem(cardData, index, index == position))
                }
                cards[position]?.items?.forEach {
                    followItems.add(CarouselItemData(it))
                }
            }

            itemAdapter.setItems(cardItems)
            listAdapter.setItems(followItems)
        }
    }

    override fun getHandlerId(): String = uuid

    /**
     * Position tracking runs only while attached; LiveData also delivers its current value to the
     * newly active observer, so position is refreshed on each attach.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        viewModel.resultCountLive.observe(lifecycleOwner, scrollStateObserver)
    }

    /**
     * Undoes onViewAttached and the lifecycle registration made by scrollStateObserver, then
     * captures the carousel offset for the next listAdapter submit to restore.
     */
    override fun onViewDetached() {
        super.onViewDetached()
        viewModel.resultCountLive.removeObserver(scrollStateObserver)
        lifecycleOwner.lifecycle.removeObserver(this)
        savedItemState = binding.rvItems.layoutManager?.onSaveInstanceState()
    }

}
