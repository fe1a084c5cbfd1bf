/*
 * Binds a KeywordCellItem to its data-binding layout and handles taps. The holder and item are
 * handed to the binding, and a click opens search results for the keyword's text and then sends
 * the keyword's tracking data.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.keyword.child

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.databinding.KeywordCellBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.main.domain.home.content.section.data.KeywordCellItem
import com.ebay.kr.main.domain.search.result.ui.SearchResultActivity

class KeywordCellHolder(parent: ViewGroup) : BindingViewHolder<KeywordCellItem, KeywordCellBinding>(parent, 2131558877) {

    /**
     * Created lazily on first access from the item view; bindItem does nothing while it is null.
     */
    override val binding: KeywordCellBinding? by lazy {
        DataBindingUtil.bind<KeywordCellBinding>(itemView)
    }

    override fun bindItem(item: KeywordCellItem) {
        binding?.let { binding ->
            binding.setHolder(this@KeywordCellHolder)
            binding.data = item
        }
    }

    override fun onClick(view: View) {
        // If the keyword text is null, the click is ignored: no search screen opens and no
        // tracking is sent.
        item.getKeyword().getText()?.let {
            SearchResultActivity.Companion.start(context, it)
            sendTracking(view, item.getKeyword().getTracking())
        }
    }
}
