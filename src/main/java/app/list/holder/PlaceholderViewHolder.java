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
     * The option sheet's placeholder row (the layout the search item factory's case 7 passes).
     */
    public PlaceholderViewHolder(ViewGroup parent) {
        this(parent, 2131559016);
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
