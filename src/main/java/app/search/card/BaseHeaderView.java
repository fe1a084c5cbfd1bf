package app.search.card;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The header of a card list: a horizontal row of cards that takes its views from the list's
 * shared pool, and that runs its {@link HeaderActionCallback} when it is attached to and detached
 * from a window.
 */
public final class BaseHeaderView extends RecyclerView.ViewHolder {
    public final RecyclerView row;

    public BaseHeaderView(ViewGroup parent, RecyclerView.RecycledViewPool viewPool, HeaderActionCallback callback) {
        super(new RecyclerView(parent.getContext()));
        this.row = (RecyclerView) this.itemView;
        this.row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.row.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
        this.row.setRecycledViewPool(viewPool);
        this.row.addOnAttachStateChangeListener(callback);
    }
}
