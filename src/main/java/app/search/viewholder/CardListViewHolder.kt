/*
 * Hosts a nested RecyclerView that lists the keywords of a wrapper item's owner as keyword cards.
 * The init block runs once per holder and sets up the list: no item animator, a registry that maps
 * ViewFactoryChecker(29) to KeywordCardFactory, a GroupedAdapter, and grid spacing. bindData then
 * only resubmits the mapped keyword list, so it depends on that adapter already being in place.
 */
package app.search.viewholder

import android.content.res.Resources
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.decoration.GridSpacingItemDecoration
import app.diff2.AbstractItemDelegate
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.listing.GuidanceKeywordSimpleItem
import app.listing.WrapperItem
import app.search.view.ViewFactoryChecker
import app.ui.binding.RecyclerBinding
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

class CardListViewHolder(
    parent: ViewGroup,
    @JvmField
    val viewModel: SrpViewModel,
) : BaseResultViewHolder(parent, R.layout.item_card_list) {

    /**
     * Binds the inflated layout on first access. If bind returns null, both the init setup and
     * bindData do nothing.
     */
    val binding by lazy { DataBindingUtil.bind<RecyclerBinding>(itemView) }

    init {
        binding?.recyclerView?.apply {
            // With no animator, resubmitting the keyword list plays no item change animations.
            itemAnimator = null
            val registry = ItemRegistry()
            registry.addEntry(
                CallbackPair(ViewFactoryChecker(29), KeywordCardFactory(this@CardListViewHolder, 0))
            )
            adapter = GroupedAdapter(
                registry,
                *emptyArray<AbstractItemDelegate>()
            )
            // Given in dp and scaled by the system density: at density 3 the first two spacings
            // become 12 px and the third becomes 6 px.
            val spacing = 4f
            addItemDecoration(
                GridSpacingItemDecoration(
                    spacing * Resources.getSystem().displayMetrics.density,
                    spacing * Resources.getSystem().displayMetrics.density,
                    2 * Resources.getSystem().displayMetrics.density,
                    0f,
                    56
                )
            )
        }
    }

    override fun bindData(item: DiffableItem) {
        // Throws ClassCastException for anything other than a WrapperItem. A null keywordList
        // submits null instead of a list.
        val wrapperItem = item as WrapperItem
        binding?.run {
            (recyclerView.adapter as GroupedAdapter).submitItems(
                wrapperItem.owner.keywordList
                    ?.map { GuidanceKeywordSimpleItem(it) }
            )
        }

    }

}
