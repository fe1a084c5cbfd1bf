/*
 * Builds the item-card view holder that the carousel adapter uses. It takes the view model,
 * tracking sender and child fragment manager from the enclosing CartRecommenderViewHolder each
 * time a holder is created.
 */
package com.ebay.kr.main.domain.search.result.viewholders.cartrecommender

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.main.domain.search.result.viewholders.ItemCardListViewHolder
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ListItem

class CardViewHolderFactory(
    private val holder: CartRecommenderViewHolder,
    private val owner: LifecycleOwner
) : (ViewGroup) -> MageViewHolder<ListItem<*>> {
    override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> {
        // ItemCardListViewHolder is cast up to the generic holder type the adapter registry
        // expects; CardFilter only lets ItemCardViewItem rows reach it.
        return ItemCardListViewHolder(
            parent = parent,
            viewModel = holder.viewModel,
            trackingIntentSender = holder.trackingIntentSender,
            viewLifecycleOwner = owner,
            fragmentManager = holder.childFragmentManager
        ) as MageViewHolder<ListItem<*>>
    }
}
