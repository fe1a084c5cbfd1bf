/*
 * Shows a group carousel as a single list of item cards, with the extra area of
 * GroupItemCarouselBaseViewHolder hidden. When onItemBound runs, the card RecyclerView starts
 * observing the item's itemsLiveData. On each emission it attaches the card adapter the first
 * time, then pushes the current item list into that adapter.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.observeWith
import com.ebay.kr.mage.common.extension.setupLinearLayout
import com.ebay.kr.main.domain.home.content.section.data.GroupCarouselAData
import com.ebay.kr.main.domain.home.content.section.data.ItemCardModel
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import intent.IntentSender

class GroupItemCarouselAViewHolder(
    parent: ViewGroup,
    override val viewModel: ContentViewModel,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
) : GroupItemCarouselBaseViewHolder<GroupCarouselAData>(
    parent,
    viewModel,
    viewLifecycleOwner,
    intentSender,
) {
    /**
     * Hands the card RecyclerView to the base class as the carousel's container.
     */
    override val carouselContainer: ViewGroup
        get() = binding.rvItems

    private val carouselAdapter = MageAdapter(
        ViewHolderFactory().apply {
            // Only ItemCardModel entries get a view holder, and each card holder is given this
            // holder's lifecycle owner and intent sender.
            map<ListItem<*>, GroupItemCarouselItemCardViewHolder>(
                    { it is ItemCardModel },
                    { parent ->
                        GroupItemCarouselItemCardViewHolder(
                            parent = parent,
                            viewLifecycleOwner = viewLifecycleOwner,
                            intentSender = intentSender,
                        )
                    })
        }
    )

    init {
        // Hidden once at construction, before any item is bound.
        binding.extraArea.visibility = View.GONE
    }

    override fun onItemBound() {
        binding.rvItems.observeWith(item.itemsLiveData) { recyclerView ->
            with(recyclerView) {
                // The adapter is attached only while none is set, so a rebound holder keeps its
                // adapter; item animations are turned off at that same point.
                if (adapter == null) {
                    itemAnimator = null
                    adapter = carouselAdapter
                }
                setupLinearLayout()
                addItemDecoration(largeDecoration)
                // Reads item.items rather than the emitted value, so the adapter gets the holder's
                // current list.
                carouselAdapter.setItems(item.items)
            }
        }
    }
}
