package app.search.card

import android.view.ViewGroup
import app.diff2.GroupedViewHolder

/**
 * Makes the rows of a same-image card's nested option list: [kind] 0 makes the option group row
 * (SameItemGroupHolder) on the card's shared child pool, whose option toggles go back to the card
 * [holder] (SearchLambda kind 0).
 */
class SameItemOptionHolderFactory(
    @JvmField val holder: ItemCardViewHolder,
    @JvmField val kind: Int,
) : (ViewGroup) -> GroupedViewHolder {

    override fun invoke(parent: ViewGroup): GroupedViewHolder =
        SameItemGroupHolder(parent, holder.childViewPool, SearchLambda(holder, 0, parent))
}
