package viewtype

import androidx.recyclerview.widget.RecyclerView
import binding.RecommendSuperDealItemBinding

/**
 * The data observer a nested card list registers on its adapter while its row is bound
 * (RecommendSuperDealViewHolder: GroupedAdapter.registerViewType in bind, unregisterViewType on
 * recycle). A re-arrange of the cards shows up as item moves; kind 4 (the super-deal row) then
 * brings the first card back into view, as CarouselTimeDealGViewHolder's scroll-to-top observer does.
 */
class ViewTypeHolder(
    private val binding: RecommendSuperDealItemBinding,
    private val kind: Int,
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        when (kind) {
            4 -> binding.recyclerView.scrollToPosition(0)
        }
    }
}
