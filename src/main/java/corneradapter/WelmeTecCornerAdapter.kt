package corneradapter

import com.ebay.kr.mage.arch.list.ListAdapterBuilder
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.main.domain.search.widget.StickyHeadersGridLayoutManager
import com.ebay.kr.smiledelivery.home.data.CornerCategoryTabData
import com.ebay.kr.smiledelivery.home.data.CornerCategoryTitleData
import com.ebay.kr.smiledelivery.home.data.CornerHeaderData

/**
 * The smile delivery corner home's list adapter, with the holders of [builder]. It finds where a
 * category's block starts (its title row), and tells which rows stay pinned at the top while the
 * list scrolls: the header and the category tabs.
 */
class WelmeTecCornerAdapter(builder: ListAdapterBuilder) : MageAdapter(builder.factory), StickyHeadersGridLayoutManager.StickyHeaders {

    /** The position of the title row of [categoryId]'s block; -1 when the list has none. */
    fun getCategoryPosition(categoryId: String?): Int =
        items?.indexOfFirst { it is CornerCategoryTitleData && it.categoryCode == categoryId } ?: -1

    /** Whether the row at [position] stays pinned at the top once scrolled past. */
    override fun isStickyHeader(position: Int): Boolean {
        val item = items?.getOrNull(position)
        return item is CornerCategoryTabData || item is CornerHeaderData
    }
}
