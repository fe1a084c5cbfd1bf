/*
 * Shows a titled, horizontally scrolling row of item cards inside the search result list. The
 * outer holder inflates RootBinding and puts a nested RecyclerView with its own GroupedAdapter
 * inside it. That adapter's registry builds an ItemCardViewHolder4 for each
 * ItemCardContainerListItem, and these inner holders share this holder's lifecycle owner and
 * SrpViewModel. Each bind replaces the title and the whole nested card list.
 */
package app.search.viewholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewHolder
import app.decoration.LinearSpacingItemDecoration
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.listing.ItemCardContainerListItem
import app.listing.ItemListContainerItemData
import app.ui.binding.RootBinding
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.extension.updateVisibilityImmediately
import com.ebay.kr.mage.ui.common.toSpannableListDefault

class HorizontalListViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    val viewModel: SrpViewModel
) : BaseViewHolder<RootBinding>(
    RootBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    lifecycleOwner,
    viewModel
) {

    /**
     * Only ItemCardContainerListItem is registered, so the nested list has a holder for card items
     * alone.
     */
    val adapter: GroupedAdapter = GroupedAdapter(ItemRegistry().apply {
        register<ItemCardViewHolder4>({ it is ItemCardContainerListItem }) { group ->
            ItemCardViewHolder4(group, lifecycleOwner, viewModel)
        }
    })

    init {
        // At a density of 2.0 the spacing below works out to 32, 32 and 16 px.
        requireBinding.recyclerView.apply {
            // The qualifier is needed because inside apply the bare name adapter means the
            // RecyclerView's own property.
            adapter = this@HorizontalListViewHolder.adapter
            // Spacing values are given in dp and converted with the system density
            addItemDecoration(
                LinearSpacingItemDecoration(
                    (Resources.getSystem().displayMetrics.density * 16).toInt(),
                    (16 * Resources.getSystem().displayMetrics.density).toInt(),
                    (8 * Resources.getSystem().displayMetrics.density).toInt()
                )
            )
            initializeItems()
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        }
        // Any change in the nested list's bounds re-runs updateVisibilityImmediately on the outer
        // row's itemView.
        requireBinding.recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            itemView.updateVisibilityImmediately()
        }
    }

    /**
     * Starts the nested list empty (called in init once the adapter is set), so the row shows no
     * cards before its first bind.
     */
    private fun initializeItems() {
        adapter.submitItems(emptyList<DiffableItem>())
    }

    /**
     * The item must be an ItemListContainerItemData; any other type makes the cast throw.
     */
    override fun bindData(item: DiffableItem) {
        (item as ItemListContainerItemData).let {
            requireBinding.run {
                // The same spannable title serves as both the visible text and the accessibility
                // description.
                val title = it.data.title.toSpannableListDefault(titleView.context, true, true)
                titleView.text = title
                titleView.contentDescription = title

                // A null card list becomes an empty one and clears the row. Each card is wrapped
                // with the container's exposureKeyData, so every nested card carries its parent
                // row's key.
                adapter.submitItems(it.data.itemCardList.orEmpty().map { card ->
                    ItemCardContainerListItem(card).apply { exposureKeyData = it.exposureKeyData }
                })
            }
        }
    }
}
