/*
 * Shows a search result's repeat-purchase items as a horizontal pager of cards with a coloured
 * badge line above them. The adapter is built once, with a single mapper that pairs
 * ItemCardRepeatViewModel items with ItemCardRepeatItemViewHolder through RepeatItemFilter and
 * ItemViewFactory. init sets up the pager's adapter, overscroll, page limit and negative spacing.
 * bindItem fills the badge text from two spans, wraps each carousel product in a view model that
 * carries the item's clickable flag, and sets a page transformer.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemCardRepeatItemListBinding
import com.ebay.kr.main.domain.search.result.data.CarouselProduct
import com.ebay.kr.main.domain.search.result.data.ItemCardRepeatViewModel
import com.ebay.kr.main.domain.search.result.data.RepeatItemListItem
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import decoration.SpacingItemDecoration
import model.BindableItem
import intent.IntentSender

@StabilityInferred(parameters = 0)
class ItemCardRepeatItemListViewHolder(
    parent: ViewGroup,
    viewModel: SrpViewModel,
    viewLifecycleOwner: LifecycleOwner,
    aTrackingIntentSender: IntentSender?,
    binding: ItemCardRepeatItemListBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.item_card_repeat_item_list,
        parent,
        false
    ),
) : SearchBaseTrackingViewHolder<RepeatItemListItem, ItemCardRepeatItemListBinding>(binding, viewLifecycleOwner, aTrackingIntentSender) {
    /**
     * Only items matching RepeatItemFilter are paired with a holder, and the factory passes this
     * holder's view model, lifecycle owner and intent sender to each card.
     */
    private val adapter = MageAdapter(
        ViewHolderFactory().apply {
            addMapper(ViewHolderMapper(
                    ItemCardRepeatItemViewHolder::class,
                    RepeatItemFilter(),
                    ItemViewFactory(viewModel, viewLifecycleOwner, aTrackingIntentSender)
                )
            )
        }
    )

    init {
        binding.pager.adapter = adapter
        // Turns off the overscroll effect on the pager's first child, its scrolling view.
        binding.pager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        binding.pager.offscreenPageLimit = 1
        // Negative end spacing lets neighbouring pages overlap.
        val viewSpacing = (Resources.getSystem().displayMetrics.density * -24).toInt()
        // Example: at density 2.75, -24 × 2.75 = -66 px, and toInt truncates toward zero.
        binding.pager.addItemDecoration(SpacingItemDecoration(end = viewSpacing))
    }

    override fun bindItem(item: RepeatItemListItem) {
        binding.run {
            data = item.searchItem

            // The badge text is colorText in badge_red followed directly by highlight in
            // colorPrimary, with no separator. Null or empty parts are skipped, so it is empty
            // when both are missing.
            badgeButton.text = SpannableStringBuilder().apply {
                item.searchItem.title?.adContentInfo?.colorText?.let {
                    if (it.isNotEmpty()) {
                        append(
                            SpannableString(it).apply {
                                setSpan(
                                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.badge_red)),
                                    0,
                                    it.length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                        )
                    }
                }
                item.searchItem.title?.highlight?.let {
                    if (it.isNotEmpty()) {
                        append(
                            SpannableString(it).apply {
                                setSpan(
                                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                                    0,
                                    it.length,
                                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                )
                            }
                        )
                    }
                }
            }

            // When carouselProducts is null, neither setItems nor the transformer runs, so the
            // adapter keeps its previous items.
            item.searchItem.carouselProducts?.let {
                // Each wrapper copies the list item's isClickable, so every card in one list
                // shares the same clickable state.
                fun CarouselProduct.toVM(): BindableItem<ItemCardRepeatViewModel> = ItemCardRepeatViewModel(this).apply {
                    clickable = item.isClickable
                }
                // Both branches give one view model per product in order. An empty list clears the
                // adapter.
                if (it.size == 1) {
                    adapter.setItems(listOf(it.first().toVM()))
                } else {
                    adapter.setItems(it.map { product -> product.toVM() })
                }

                // Every page is shifted left by the same amount whatever its position. For
                // example, at density 3.0 that is -36 px.
                pager.setPageTransformer { page, position ->
                    page.translationX = (Resources.getSystem().displayMetrics.density * -12)
                }
            }
        }
    }

    /**
     * Acts as the mapper's creation function, building one ItemCardRepeatItemViewHolder for each
     * call.
     */
    private class ItemViewFactory(
        viewModel: SrpViewModel,
        private val lifecycleOwner: LifecycleOwner,
        private val intentSender: IntentSender?
    ) : (ViewGroup) -> MageViewHolder<ListItem<*>> {
        private val vm = viewModel
        /**
         * The registry expects MageViewHolder<ListItem<*>>. The cast widens the concrete
         * holder to that type, and the filter keeps it paired only with ItemCardRepeatViewModel
         * items.
         */
        override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> {
            @Suppress("UNCHECKED_CAST")
            return ItemCardRepeatItemViewHolder(parent, vm, lifecycleOwner, intentSender) as MageViewHolder<ListItem<*>>
        }
    }

    /**
     * Accepts only ItemCardRepeatViewModel items, which keeps the unchecked cast in
     * ItemViewFactory matched to its data.
     */
    private class RepeatItemFilter : (ListItem<*>) -> Boolean {
        override fun invoke(item: ListItem<*>): Boolean = item is ItemCardRepeatViewModel
    }
}
