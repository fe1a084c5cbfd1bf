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
}
