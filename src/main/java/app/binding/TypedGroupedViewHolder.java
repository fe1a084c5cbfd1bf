package app.binding;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

import android.view.ViewGroup;

/**
 * A grouped-list row that binds one item type T. The list hands every row a DiffableItem; this
 * base casts it to T and passes it to {@link #bindData(Object)}, so a row declares its own item
 * type. An item of another type fails with ClassCastException, as a wrong cast in the row would.
 */
public abstract class TypedGroupedViewHolder<T> extends GroupedViewHolder {

    public TypedGroupedViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    /** Binds the row's item, already cast to the row's type. */
    public abstract void bindData(T data);

    @Override
    @SuppressWarnings("unchecked")
    public final void bindData(DiffableItem item) {
        bindData((T) item);
    }
}
