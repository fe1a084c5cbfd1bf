package app.search.viewholder

import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.listing.GuidanceKeywordItem
import app.ui.binding.ItemCardListBinding

// Supplies either the owner's binding (type 0) or the adapter for its item list.
class LazyBindingFactory(
    val owner: HorizontalListViewHolder2,
    val ownerType: Int
) : Function0<Any?> {
    /**
     * Type 0 yields the binding of the owner's itemView, possibly null. Every other type builds a
     * new adapter on each call, backed by ColorBadgeViewHolder2 (the keyword chips).
     */
    override fun invoke(): Any? = when (ownerType) {
        0 -> androidx.databinding.DataBindingUtil.bind(owner.itemView) as ItemCardListBinding?
        else -> GroupedAdapter(ItemRegistry().apply {
            register<ColorBadgeViewHolder2>({ it is GuidanceKeywordItem }) { group ->
                ColorBadgeViewHolder2(group, owner.viewModel)
            }
        })
    }
}
