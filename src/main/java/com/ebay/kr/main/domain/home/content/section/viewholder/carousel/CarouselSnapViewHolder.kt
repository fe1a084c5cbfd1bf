/*
 * Shows a titled horizontal carousel whose cards snap into place, and reports its impressions and
 * clicks. The init block wires an adapter that builds a child holder for each CarouselChildItem,
 * then configures the RecyclerView once. Each bindItem binds the header and replaces the adapter's
 * list with the first group's items, sorted so that running items come first. Attach and detach
 * pair lifecycle observation with attaching the adapter to the list, and every resume while
 * attached sends header and first-group impressions.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.carousel

import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.common.GravitySnapHelper
import com.ebay.kr.gmarket.databinding.CarouselSnapBinding
import com.ebay.kr.gmarketui.common.viewholder.BaseBindingViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.main.domain.home.content.section.data.CarouselChildItem
import com.ebay.kr.main.domain.home.content.section.data.CarouselSnapItem
import com.ebay.kr.main.domain.home.content.section.viewholder.carousel.child.CarouselSnapSyroTroChildViewHolder
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import decoration.SpacingItemDecoration
import action.ActionRegistry

class CarouselSnapViewHolder(
    parent: ViewGroup,
    private val viewModel: ContentViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    private val binding: CarouselSnapBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.carousel_snap, parent, false),
) : BaseBindingViewHolder<CarouselSnapItem, CarouselSnapBinding>(binding.root), DefaultLifecycleObserver {

    private lateinit var adapter: MageAdapter

    init {
        val adapterBuilder = ViewHolderFactory()
        // The filter picks this mapping only for CarouselChildItem, which is the only kind
        // submitSortedItems produces; child holders get the same view model and lifecycle owner.
        adapterBuilder.map<ListItem<*>, CarouselSnapSyroTroChildViewHolder>(
            CarouselItemFilter()
        ) { parent ->
            CarouselSnapSyroTroChildViewHolder(
                parent,
                viewModel = viewModel,
                viewLifecycleOwner = viewLifecycleOwner
            )
        }
        adapter = MageAdapter(adapterBuilder)
        binding.setViewHolder(this)
        // Runs once per holder, so snapping and spacing are not added again on each bind; adapter
        // is already assigned when this reads it.
        setupRecyclerView()
    }

    override fun bindItem(item: CarouselSnapItem) {
        bindHeader()
        submitSortedItems()
    }

    override fun getBinding(): CarouselSnapBinding = binding

    override fun onAttach() {
        super.onAttach()
        // Registration happens here and is undone in onDetach, so impressions are sent only
        // between attach and detach.
        viewLifecycleOwner.lifecycle.addObserver(this)
        adapter.attachTo(binding.recyclerView)
    }

    override fun onDetach() {
        super.onDetach()
        viewLifecycleOwner.lifecycle.removeObserver(this)
        adapter.detachFrom(binding.recyclerView)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        bindLinks()
    }

    override fun onTitleClick(view: View) {
        item.getContent().getHeader()?.getTitleUrl()?.let {
            ActionRegistry.create(context, it).open(context)
            sendClickTracking(
                view,
                item.getContent().getHeader()?.getClickTracking()
            )
        }
    }

    override fun onMoreClick(view: View) {
        item.getContent().getHeader()?.getMoreUrl()?.let {
            ActionRegistry.create(context, it).open(context)
            sendClickTracking(
                view,
                item.getContent().getHeader()?.getClickTracking()
            )
        }
    }

    override fun hasTargetUrl(): Boolean {
        // Reports a target only when the header has a non-empty title URL; a missing header counts
        // as none.
        return item.getContent().getHeader()?.getTitleUrl().isNotNullOrEmpty()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            adapter = this@CarouselSnapViewHolder.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            val snapHelper = GravitySnapHelper(Gravity.START)
            snapHelper.setSnapToPadding(true)
            snapHelper.setScrollMsPerInch(50f)
            snapHelper.setMaxFlingSizeFraction(0.5f)
            snapHelper.attachToRecyclerView(this)

            // Spacing is converted from dp with the system display density: at density 3.0 each
            // side gets 12 px and the bottom 48 px.
            addItemDecoration(SpacingItemDecoration(
                left = (Resources.getSystem().displayMetrics.density * 4).toInt(),
                top = (Resources.getSystem().displayMetrics.density * 4).toInt(),
                right = (Resources.getSystem().displayMetrics.density * 4).toInt(),
                bottom = (Resources.getSystem().displayMetrics.density * 16).toInt()
            ))
        }
    }

    private fun bindLinks() {
        item.getContent().getHeader()?.getImpressionTracking()?.let {
             viewModel.sendImpression(it)
        }

        // Only the first group's impression is sent, matching that only the first group's items
        // are shown.
        item.getContent().getGroups()?.firstOrNull()?.getImpressionTracking()?.let {
            viewModel.sendImpression(it)
        }
    }

    private fun bindHeader() {
        binding.run {
            setHeader(item.getContent().getHeader())
            executePendingBindings()
        }
    }

    private fun submitSortedItems() {
        // A missing or empty group list yields an empty adapter list, which clears earlier cards.
        // Each child keeps its model together with that model's section info.
        val items = (item.getContent().getGroups()?.getOrNull(0)?.getItems() ?: emptyList())
            .map { item ->
                CarouselChildItem(
                    item,
                    item.getSectionInfo()
                )
            }
            .sortedWith(
                FallbackTimeComparator(ActiveFirstComparator())
            )

        adapter.setItems(items)
    }

    private class CarouselItemFilter: (ListItem<*>?) -> Boolean {
        override fun invoke(listItem: ListItem<*>?): Boolean {
            return listItem is CarouselChildItem
        }
    }

    // 우선 정렬: 활성(true) 먼저
    private class ActiveFirstComparator : Comparator<CarouselChildItem> {
        override fun compare(o1: CarouselChildItem, o2: CarouselChildItem): Int {
            // An item counts as running when it is active and its end time is still ahead of now.
            // The arguments are swapped so that true sorts before false: a running o1 against an
            // ended o2 gives compareValues(false, true) < 0, which puts o1 first.
            return compareValues(
                o2.getModel().isActive() && System.currentTimeMillis() < o2.getEndTime(),
                o1.getModel().isActive() && System.currentTimeMillis() < o1.getEndTime()
            )
        }
    }

    // 동률일 때 보조 정렬: 시간 오름차순
    private class FallbackTimeComparator(
        private val comparator: Comparator<CarouselChildItem>,
    ) : Comparator<CarouselChildItem> {
        override fun compare(
            o1: CarouselChildItem,
            o2: CarouselChildItem,
        ): Int {
            val compare = comparator.compare(o1, o2)
            // Among items that are equally running or ended, the earlier end time comes first; for
            // example, two running cards ending at 1000 and 2000 stay in that order.
            if (compare == 0) {
                return compareValues(
                    o1.getEndTime(),
                    o2.getEndTime(),
                )
            }
            return compare
        }
    }
}
