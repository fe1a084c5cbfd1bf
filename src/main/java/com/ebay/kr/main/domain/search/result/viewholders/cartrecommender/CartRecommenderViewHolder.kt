/*
 * Binds a cart-recommender row: a title plus a horizontal list of product cards. On each bind the
 * title text is set. Each carousel product is wrapped in an ItemCardViewItem that carries the
 * row's parent info, and the list is pushed into a lazily built MageAdapter. That adapter's only
 * mapper sends ItemCardViewItem rows to ItemCardListViewHolder, which is built by
 * CardViewHolderFactory from this holder's public view model and fragment manager.
 */
package com.ebay.kr.main.domain.search.result.viewholders.cartrecommender

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.databinding.CartRecommenderBinding
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.main.domain.search.result.data.CartRecommenderItem
import com.ebay.kr.main.domain.search.result.data.ItemCardViewItem
import com.ebay.kr.main.domain.search.result.viewholders.ItemCardListViewHolder
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import intent.IntentSender

class CartRecommenderViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    viewLifecycleOwner: LifecycleOwner,
    val childFragmentManager: FragmentManager,
    private val intentSender: IntentSender,
    binding: CartRecommenderBinding = CartRecommenderBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : SearchBaseTrackingViewHolder<CartRecommenderItem, CartRecommenderBinding>(
    binding,
    viewLifecycleOwner,
    intentSender
) {
    /**
     * Created on first use and then reused for every later bind of this holder. The owner passed
     * in is the constructor's lifecycle owner.
     */
    val adapter: MageAdapter by lazy {
        createAdapter(viewLifecycleOwner)
    }

    override val trackingIntentSender: IntentSender
        get() = this.intentSender

    override fun bindItem(item: CartRecommenderItem) {
        binding.titleView.text =
            item.header.title.toCharSequence(context, false, true)
        bindCarouselItems()
    }

    /**
     * The registry has one mapper. Any row other than ItemCardViewItem has no holder to match it.
     */
    private fun createAdapter(
        viewLifecycleOwner: LifecycleOwner
    ): MageAdapter {
        val registry = ViewHolderFactory()
            .apply {
                addMapper(ViewHolderMapper(
                        ItemCardListViewHolder::class,
                        viewTypeChecker = CardFilter(),
                        factory = CardViewHolderFactory(
                            holder = this@CartRecommenderViewHolder,
                            owner = viewLifecycleOwner
                        )
                    )
                )
            }
        return MageAdapter(registry)
    }

    private fun bindCarouselItems() {
        // Every bind rebuilds the whole card list from currentItem. An empty product list gives an
        // empty adapter.
        val carousel = currentItem.carouselProducts

        val items = carousel.map {
            ItemCardViewItem(it).apply {
                setParentInfo(currentItem.parentInfo)
            }
        }

        val recycler = binding.recyclerView
        // Turns off prefetch on whatever layout manager the layout supplies. When there is none,
        // this step is skipped.
        recycler.layoutManager?.apply {
            isItemPrefetchEnabled = false
        }
        // Layout is suppressed before items change, and it is never turned back on within this
        // class.
        recycler.suppressLayout(true)
        adapter.setItems(items)
        // The adapter is assigned again after its items are set, on every bind, even when it is
        // the same adapter instance.
        recycler.adapter = adapter
    }
}
