package searchresult

import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder

/**
 * An entry of a search result row shown by an existing result holder ([delegate]): the row's view
 * is the delegate's, and binding hands the entry to it.
 */
abstract class SearchResultEntryViewHolder(
    @JvmField val delegate: GroupedViewHolder,
) : GroupedViewHolder(delegate.itemView) {

    override fun bindData(item: DiffableItem) {
        delegate.setItem(item)
    }

    override fun stopAnimation() {
        super.stopAnimation()
        delegate.stopAnimation()
    }
}
