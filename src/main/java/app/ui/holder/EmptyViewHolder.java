package app.ui.holder;

import android.view.ViewGroup;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

/**
 * Holder that binds nothing.
 */
public final class EmptyViewHolder extends GroupedViewHolder {
    public EmptyViewHolder(ViewGroup viewGroup, int i) {
        super(viewGroup, i);
    }

    /**
     * A holder whose row is an empty view of its own (the event banner sheet's rows for anything
     * but a banner).
     */
    public EmptyViewHolder(ViewGroup viewGroup) {
        super(new android.widget.Space(viewGroup.getContext()));
    }

    @Override // app.diff2.GroupedViewHolder
    public final void bindData(DiffableItem diffableItem) {
        // Only a null item is accepted; any non-null item throws ClassCastException.
        if (diffableItem != null) {
            throw new ClassCastException();
        }
    }
}
