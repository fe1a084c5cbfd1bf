package app.list.holder;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.listing.PlaceholderItem;

import android.view.ViewGroup;

public final class PlaceholderViewHolder extends GroupedViewHolder {
    public PlaceholderViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    /**
     * The cast still throws if an item of another type is bound here.
     */
    @Override
    public void bindData(DiffableItem item) {
        // Placeholder items carry no data to bind.
        PlaceholderItem placeholderItem = (PlaceholderItem) item;
    }
}
