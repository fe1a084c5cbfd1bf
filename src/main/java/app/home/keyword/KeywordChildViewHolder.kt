package app.home.keyword

import android.view.ViewGroup
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import app.home.model2.KeywordChildItem
import app.ui.binding.CountBadgeBinding2
import com.ebay.kr.ralmelix.R

/**
 * One keyword of a keyword ranking list (layout home_keyword_child_item, binding
 * [CountBadgeBinding2]): its rank, the keyword and the rank change icon.
 */
class KeywordChildViewHolder(group: ViewGroup) : GroupedViewHolder(group, R.layout.home_keyword_child_item) {

    private val binding = CountBadgeBinding2(itemView)

    override fun bindData(item: DiffableItem) {
        binding.setItem(item as KeywordChildItem)
        binding.executePendingBindings()
    }
}
