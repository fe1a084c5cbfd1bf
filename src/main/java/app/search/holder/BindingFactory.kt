package app.search.holder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemRootBinding
import com.ebay.kr.ralmelix.R

/**
 * Binds a holder's item view the first time the holder reads its binding (`by lazy`): kind 5 is
 * the mini filter row, kind 24 the titled list row. The binding class follows the item view's
 * layout, so each holder gets the binding type it declares; kind 0, the sort sheet's title row
 * (SearchResultViewHolder), declares a view binding (ItemRootBinding), found by its views' ids.
 */
class BindingFactory<T>(
    private val owner: RecyclerView.ViewHolder,
    private val kind: Int,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> owner.itemView.let { ItemRootBinding(it as ConstraintLayout, it.findViewById(R.id.separator), it.findViewById(R.id.icon)) } as T
        else -> DataBindingUtil.bind<ViewDataBinding>(owner.itemView) as T
    }
}
