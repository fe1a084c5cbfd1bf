/*
 * Shows a list of e-pin entries in a nested RecyclerView that starts folded to the first
 * minimumDisplayNum entries, with a fold button that toggles to the full list. init builds the
 * adapter once, with a single mapper that routes list entries to EpinListViewHolder.
 * bindItemOnBinding sets the item, resets the list to folded, feeds the shortened sublist, wires
 * the button and registers impression tracking.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.databinding.EpinBinding
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.EpinDetailItem
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list.EpinListViewHolder
import com.ebay.kr.gmarket.impressionV2.trackImpression
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.montelena.util.sendTracking

/** 상품상세 > EPin */
class EpinViewHolder(parent: ViewGroup) : ModuleItemViewBindingHolder<EpinDetailItem, EpinBinding>(
    DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        AppResources.LayoutIds.view_vip_epin,
        parent,
        false
    )
) {

    /**
     * Created once in init and reused across binds; each setItems call replaces the list it shows.
     */
    val mageAdapter: MageAdapter

    init {
        val factory = ViewHolderFactory()
        // The predicate accepts every ListItem, so every entry is rendered by EpinListViewHolder.
        factory.addMapper(
            factory.Mapper(
                EpinListViewHolder::class,
                { it is ListItem<*> },
                { group -> EpinListViewHolder(group) as MageViewHolder<ListItem<*>> }
            )
        )
        mageAdapter = MageAdapter(factory)

        binding.epinRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.epinRecyclerView.adapter = mageAdapter
        // The list starts folded; bindItemOnBinding folds it again on each bind.
        binding.setIsFolded(true)
    }

    override fun EpinBinding.bindItemOnBinding(item: EpinDetailItem) {
        binding.setItem(item)
        setIsFolded(true)

        // Example: with 5 entries and a minimum of 3, visibleCount is 3, hasMore is true and 3
        // entries show; with 2 entries, visibleCount is 2 and hasMore is false. coerceAtMost keeps
        // subList within the list's bounds.
        val visibleCount = item.epinItems.size.coerceAtMost(item.minimumDisplayNum)
        setHasMore(item.epinItems.size > item.minimumDisplayNum)
        mageAdapter.setItems(item.epinItems.subList(0, visibleCount))

        // The listener is reassigned on every bind, so it always captures the current item and
        // visibleCount.
        foldButton.setOnClickListener { view ->
            // a folded list opens to all items, an open one folds back to the first ones
            val isClose = getIsFolded() == true
            // Sends open or close click tracking according to the state before the toggle, then
            // swaps the list; the folded flag flips only after the list has changed.
            if (isClose) {
                sendTracking(view, item.foldTracking.open?.clickData)
                mageAdapter.setItems(item.epinItems)
            } else {
                sendTracking(view, item.foldTracking.close?.clickData)
                mageAdapter.setItems(item.epinItems.subList(0, visibleCount))
            }
            setIsFolded(!isClose)
        }

        // Registers impression tracking on the root view on each bind, using the item's impression
        // data.
        trackImpression(
            binding.root,
            item.tracking?.impressionData,
            MontelenaConstants.ImpressionType.IMP_VI
        )
    }
}
