/*
 * Binds a SimpleFilterItem row to its lazily created image-and-text binding, marks the row
 * selected or not, and sends row taps, with this holder, to the view model's searchId.
 */
package app.search.holder2

import android.view.ViewGroup
import app.diff2.DiffableItem
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.SelectableImageTextBinding
import com.ebay.kr.ralmelix.R
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import filter.SimpleFilterItem

class TextViewHolder(group: ViewGroup, val viewModel: SrpViewModel) : BaseResultViewHolder(group, R.layout.listitem_srp_search_word2) {
    private val binding by lazy { SelectableImageTextBinding.bind(itemView)}

    override fun bindData(item: DiffableItem) {
        val textItem = item as SimpleFilterItem

        binding?.apply {
            itemHolder = textItem
            // Selected when the filter type equals its data's code; a null data matches only a
            // null filter type.
            setSelected(textItem.filterType == textItem.data?.code)
            root.setOnClickListener {
                viewModel.searchId(this@TextViewHolder, textItem)
            }
        }
    }
}
