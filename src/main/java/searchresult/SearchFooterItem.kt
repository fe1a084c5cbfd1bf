package searchresult

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.search.result.data.Footer

/** The footer row under a search result list ([SearchFooterViewHolder]). */
data class SearchFooterItem(val footer: Footer) : DiffableItem {
    override fun isItemsSame(obj: Any?): Boolean = obj is SearchFooterItem

    override fun isContentsSame(obj: Any?): Boolean = obj == this
}
