/*
 * Binds a home-shopping best section. It has a header, whose label and selected state come from
 * the section, and a nested list of numbered BestItem rows drawn by BroadcastPriceViewHolder. The
 * nested adapter is built before init attaches it, together with SetRecyclerViewLayoutManager and
 * two decorations. Each bindData call filters the section contents to HOME_SHOPPING_BEST entries
 * and numbers them by position.
 */
package app.home.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.diff2.DiffableItem
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.home.decor.SectionItemDecoration
import app.home.model.BestItem
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.OptionBinding2
import com.ebay.kr.syrotro.corner.home.SyroTroCornerHomeViewModel
import com.ebay.kr.syrotro.data.HomeDisplayView
import com.ebay.kr.syrotro.home.data.SyroTroModel

class BestViewHolder private constructor(
    private val binding: OptionBinding2,
    @JvmField val viewModel: SyroTroCornerHomeViewModel,
) : BaseResultViewHolder(binding.root) {

    /** The row's root view, whose context the header's click opens the corner tab screen from. */
    @JvmField
    val containerView: android.view.View = binding.root

    constructor(
        group: ViewGroup,
        viewModel: SyroTroCornerHomeViewModel,
    ) : this(
        binding = OptionBinding2.inflate(LayoutInflater.from(group.context), group, false),
        viewModel = viewModel,
    )

    private val adapter: GroupedAdapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair({ it is BestItem }, { parent -> BroadcastPriceViewHolder(parent) }))
        }
    )

    init {
        binding.listView.run {
            // Qualified this, since inside run a bare adapter is the RecyclerView's property.
            adapter = this@BestViewHolder.adapter
            layoutManager = SetRecyclerViewLayoutManager(context)
            addItemDecoration(BestDividerDecoration())
            addItemDecoration(SectionItemDecoration(3))
        }
    }

    override fun bindData(item: DiffableItem) {
        item as SyroTroModel
        with(binding) {
            holder = this@BestViewHolder

            // The all_show string resource is used only when the section's additionalText is null.
            setLabel(
                item.section?.additionalText ?: itemView.context.getString(R.string.all_show)
            )
            // False for a null section, null contents or an empty list.
            val isSelected = item.section?.contents?.isNotEmpty() ?: false
            setSelected(isSelected)
            // With a null section or null contents, submitItems is not called at all, whereas a
            // filter that matches nothing submits an empty list.
            item.section?.contents?.filter { it.contentType == HomeDisplayView.ContentType.HOME_SHOPPING_BEST }
                ?.mapIndexed { index, bestItem ->
                    BestItem(
                        company = bestItem.company,
                        item = bestItem.item,
                        tracking = bestItem.tracking,
                        broadcast = bestItem.broadcast,
                    ).apply {
                        // count is the index within the filtered list: contents
                        // [HOME_SHOPPING_BEST, other, HOME_SHOPPING_BEST] give counts 0 and 1.
                        count = index
                    }
                }?.let {
                    adapter.submitItems(it)
                }
        }
    }
}
