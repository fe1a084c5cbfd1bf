package adapter

import android.view.View
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import app.home.model2.ContentTyped

/**
 * A grouped-list row of one section model type [T]: the list hands it a [DiffableItem], which it
 * binds as a [T] ([bindData] of [T]), and [item] reads the bound model as a [T].
 */
abstract class BaseViewHolder<T>(view: View) : GroupedViewHolder(view) where T : ContentTyped, T : DiffableItem {

    /** The model bound last; reading it before the first bind throws. */
    @Suppress("UNCHECKED_CAST")
    override val item: T
        get() = super.item as T

    abstract fun bindData(item: T)

    @Suppress("UNCHECKED_CAST")
    final override fun bindData(item: DiffableItem) {
        bindData(item as T)
    }
}
