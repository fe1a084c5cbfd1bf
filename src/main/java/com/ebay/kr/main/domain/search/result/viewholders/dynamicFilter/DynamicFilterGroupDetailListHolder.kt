/*
 * Shows one filter group's items in a nested list that can collapse to its first few rows and be
 * expanded with a button. bindItem passes the model's items to the group detail adapter and
 * decides the collapse state and button visibility from the item count. A click on the button
 * flips the adapter and the binding's expanded state together, then reports the new state and the
 * stored group to the interaction handler. The handler also carries a one-shot reset flag that is
 * read on bind.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.common.ListItemDecoration
import com.ebay.kr.gmarket.databinding.DynamicFilterGroupDetailListBinding
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.main.domain.search.result.data.SearchResultItem
import com.ebay.kr.mage.arch.list.MageViewHolder

class DynamicFilterGroupDetailListHolder(
    parent: ViewGroup,
    internal val lifecycleOwner: LifecycleOwner,
    internal val interactionHandler: DynamicFilterGroupInteractionHandler
) : MageViewHolder<DynamicFilterGroupDetailListModel>(
    parent, R.layout.dynamic_filter_group_detail_list
) {
    /**
     * Set on each bind so the click handler can report which group was toggled; null until the
     * first bind.
     */
    private var filterGroup: SearchResultItem? = null
    private val binding by lazy { DataBindingUtil.bind<DynamicFilterGroupDetailListBinding>(itemView) }
    /**
     * Rows are built only for DynamicFilterGroupDetailModel items, each as a detail holder sharing
     * this holder's lifecycle owner and interaction handler.
     */
    val adapter by lazy {
        val factory = ViewHolderFactory()
        factory.add(
            factory.Mapping(
                DynamicFilterGroupDetailHolder::class,
                { item -> item is DynamicFilterGroupDetailModel },
                {
                    DynamicFilterGroupDetailHolder(
                        it, lifecycleOwner, interactionHandler
                    )
                }
            )
        )
        DynamicFilterGroupDetailAdapter(factory)
    }
    private val groupItemDetailListItemDecoration by lazy { SpacingItemDecoration() }

    init {
        binding?.apply {
            this.lifecycleOwner = lifecycleOwner
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(groupItemDetailListItemDecoration)
            recyclerView.itemAnimator = null
            filterButton.setOnClickListener(::onFilterButtonClick)
            // The click handler flips this only while it is non-null, so it has to start as false
            // here.
            expanded = false
            recyclerView.addItemDecoration(ListItemDecoration())
        }
    }

    override fun bindItem(item: DynamicFilterGroupDetailListModel) {
        filterGroup = item.filterGroup
        binding?.apply {
            adapter.setShortList(item.isShortList)
            adapter.setItems(item.filterItems)
            // A pending reset collapses the group once and clears the flag; the count check below
            // still runs afterwards and can expand a small group again.
            if (interactionHandler.isResetPending) {
                adapter.setShowAll(false)
                expanded = false
                interactionHandler.isResetPending = false
            }
            val collapsedVisibleCount =
                if (item.isShortList) COLLAPSED_VISIBLE_COUNT_SHORT else COLLAPSED_VISIBLE_COUNT
            // Example: a short list with 3 items meets its limit of 3, so all rows show and the
            // button is hidden; with 5 items the button shows.
            if (item.filterItems.size <= collapsedVisibleCount) {
                adapter.setShowAll(true)
                expanded = true
                moreButton.visibility = View.GONE
            } else {
                // Collapse only when the button was hidden, e.g. the last bind had 2 items and
                // this one has 6; if it was already visible, the current expansion is kept across
                // rebinds.
                if (moreButton.visibility == View.GONE) {
                    adapter.setShowAll(false)
                    expanded = false
                }
                moreButton.visibility = View.VISIBLE
            }
            executePendingBindings()
        }
    }

    private fun onFilterButtonClick(v: View) {
        adapter.toggleCollapse()
        // The flipped value is what gets passed to the handler and picks the content description
        // below.
        binding!!.expanded?.let { binding!!.expanded = !it }
        interactionHandler.onExpandClick(v, filterGroup, binding!!.expanded ?: false)
        binding!!.filterButton.contentDescription =
            context.getString(if (binding!!.expanded == true) R.string.accessibility_search_more_open else R.string.accessibility_search_more_close)
    }

    // Puts 1dp of space above every item except the first one.
    private class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * 1dp converted with system density and truncated: density 3.0 gives 3px, density 1.5
         * gives 1px.
         */
        private val spacing = (1 * Resources.getSystem().displayMetrics.density).toInt()

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // Only adapter position 0 gets no inset; every other position, including a view with
            // no adapter position, gets the top space.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = spacing
            }
        }
    }

    /**
     * These are the most rows shown while collapsed; a group at or under its limit never shows the
     * more button.
     */
    companion object {
        const val COLLAPSED_VISIBLE_COUNT_SHORT = 3
        const val COLLAPSED_VISIBLE_COUNT = 4
    }
}
