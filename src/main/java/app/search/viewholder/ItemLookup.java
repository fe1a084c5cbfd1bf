package app.search.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.diff2.DiffableItem;

public interface ItemLookup {
    /**
     * Implementations combine n and n2 into one adapter position.
     */
    DiffableItem getItemAt(RecyclerView.Adapter adapter, int n, int n2);

    int getSpanSize(RecyclerView.Adapter adapter, int n, View view);

    /** The grid position of the view at adapter position n (getSpanSize), as the item open event reads it. */
    default int getGridId(RecyclerView.Adapter adapter, int n, View view) {
        return getSpanSize(adapter, n, view);
    }

    /** The item at grid position gridId next to adapter position n (getItemAt), as the item open event reads it. */
    default DiffableItem getGridItem(RecyclerView.Adapter adapter, int n, int gridId) {
        return getItemAt(adapter, n, gridId);
    }
}
