/*
 * A grouped list row that binds nothing. For kind 0, bindData casts the item to ItemDiffCallback,
 * so any other type throws ClassCastException; kind 1 accepts any item.
 */
package app.syrotro.corner;

import android.view.View;
import android.view.ViewGroup;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import alarm.model.ItemDiffCallback;

public final class ListViewHolder extends GroupedViewHolder {
    // 0 when built from an item view, 1 when built from a parent view group.
    public final int kind;

    public ListViewHolder(View itemView) {
        super(itemView);
        kind = 0;
    }

    private final void noop(DiffableItem item) {
    }

    @Override
    public final void bindData(DiffableItem item) {
        switch (kind) {
            case 0:
                {
                    ItemDiffCallback model = (ItemDiffCallback) item;
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Sets kind 1 after the superclass has built the view from the parent and layout id.
     */
    public ListViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        kind = 1;
    }
}
