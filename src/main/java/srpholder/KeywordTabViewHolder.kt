package srpholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.diff2.DiffableItem
import app.listing.ClassifiedKeywordItem
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.KeywordTabBinding
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

/**
 * A classified keyword tab row of the search result; its binding is made on first use from the
 * row's view, and its clicks go to [viewModel].
 */
open class KeywordTabViewHolder(view: View, @JvmField val viewModel: SrpViewModel) : BaseResultViewHolder(view) {
    @JvmField
    val bindingLazy: Lazy<ViewDataBinding?> = lazy { DataBindingUtil.bind<ViewDataBinding>(itemView) }

    override fun bindData(item: DiffableItem) {
        val binding = bindingLazy.value as? KeywordTabBinding ?: return
        binding.keywordItem = (item as Any) as? ClassifiedKeywordItem
        binding.executePendingBindings()
    }
}
