package app.search.viewholder

import android.view.ViewGroup
import app.diff2.GroupedViewHolder

/**
 * Builds the cards of the keyword card list ([CardListViewHolder], kind 0, the one kind its
 * caller uses): a [BannerHolder], a guidance keyword card bound to the list's result view model.
 */
class KeywordCardFactory(
    private val holder: CardListViewHolder,
    @Suppress("unused") private val kind: Int,
) : (ViewGroup) -> GroupedViewHolder {
    override fun invoke(parent: ViewGroup): GroupedViewHolder = BannerHolder(parent, holder.viewModel)
}
