/*
 * Binds a SearchItem search-results row to its lazily created text binding, marks the row selected
 * or not, and sends row taps, with this holder, to the view model's handleClick.
 */
package app.search.holder2

import android.view.ViewGroup
import app.diff2.DiffableItem
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.SelectableTextBinding3
import com.ebay.kr.ralmelix.R
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import filter.SearchItem

class BannerViewHolder(group: ViewGroup, val viewModel: SrpViewModel) : BaseResultViewHolder(group, R.layout.listitem_srp_search_word) {
    private val binding by lazy { SelectableTextBinding3.bind(itemView)}

    override fun bindData(item: DiffableItem) {
        val banner = item as SearchItem
        binding?.apply {
            searchItem = banner
            // A null data matches only if the label is also null.
            setSelected(banner.label == banner.data?.code)
            root.setOnClickListener {
                viewModel.handleClick(this@BannerViewHolder, banner)
            }
        }
    }
}
