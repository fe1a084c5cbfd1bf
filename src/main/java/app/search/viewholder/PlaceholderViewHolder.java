/*
 * A row holder with an inflated layout and no binding: a null item binds to nothing, and any
 * non-null item throws ClassCastException.
 */
package app.search.viewholder;

import android.view.ViewGroup;

import app.diff2.DiffableItem;

public final class PlaceholderViewHolder extends BaseResultViewHolder {
    @Override
    public void bindData(final DiffableItem diffableItem) {
        if (diffableItem != null) {
            throw new ClassCastException();
        }
    }

    public PlaceholderViewHolder(final ViewGroup viewGroup, final int n) {
        super(viewGroup, n);
    }
}
