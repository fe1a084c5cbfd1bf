package app.search.holder

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Binds a holder's item view the first time the holder reads its binding (`by lazy`): kind 5 is
 * the mini filter row, kind 24 the titled list row. The binding class follows the item view's
 * layout, so each holder gets the binding type it declares.
 */
class BindingFactory<T>(
    private val owner: RecyclerView.ViewHolder,
    private val kind: Int,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = DataBindingUtil.bind<ViewDataBinding>(owner.itemView) as T
}
