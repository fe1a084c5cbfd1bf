package app.search.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.diff2.GroupedViewHolder

/**
 * Base of the search result rows that hold a list of item cards (the grid and horizontal
 * sections): a grouped holder over a data-bound layout, inflated from the parent or given as a view.
 */
abstract class ItemCardContainer(view: View) : GroupedViewHolder(view) {

    constructor(group: ViewGroup, layoutId: Int) : this(LayoutInflater.from(group.context).inflate(layoutId, group, false))

    /** The data binding of the item view, bound on first use; null when the layout has none. */
    fun <T : ViewDataBinding> getBindingOrNull(): T? = DataBindingUtil.bind<T>(itemView)
}
