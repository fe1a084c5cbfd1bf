package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that keeps the item of type [T] it was bound to last ([getTarget]), as the item page's
 * related-item click handlers read it together with the row's place in the list ([position]).
 */
abstract class BindingViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    private var target: T? = null

    /** Binds [item]: it becomes [getTarget], then [onBind] draws it. */
    fun bind(item: T) {
        target = item
        onBind(item)
    }

    protected abstract fun onBind(item: T)

    /** The item bound last; null before the first bind. */
    fun getTarget(): T? = target

    /** The row's place in its adapter (RecyclerView.NO_POSITION while it has none). */
    fun position(): Int = bindingAdapterPosition
}
