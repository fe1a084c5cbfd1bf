/*
 * Holds a view that was already created and binds nothing to it. bindData() only casts the item to
 * ErrorModelItem, so any other item type throws ClassCastException.
 */
package app.home.holder;

import android.view.View;

import app.diff2.DiffableItem;
import app.home.model.ErrorModelItem;
import app.search.viewholder.BaseResultViewHolder;

public final class PlaceholderViewHolder extends BaseResultViewHolder {
    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }

    @Override // app.search.viewholder.BaseResultViewHolder
    public final void bindData(DiffableItem diffableItem) {
        ErrorModelItem errorModelItem = (ErrorModelItem) diffableItem;
    }
}
