/*
 * A paging adapter that shows DiffableItem models in a RecyclerView. A MultiTypeDiffCallback diffs
 * the items. View types and view holders come from a SqlBuilder built over the given ItemRegistry.
 * Every holder is handled as a GroupedViewHolder, and the adapter forwards its bind, show, detach
 * and recycle hooks to that holder. While the adapter is attached to a RecyclerView, a mode-0
 * ListDecoration is registered as a scroll listener, so each visible holder also gets scroll
 * events.
 */
package app.diff2;

import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.diff.MultiTypeDiffCallback;
import app.migration.MigrationDispatcher;
import app.util3.SqlBuilder;

import kotlin.collections.EmptyList;

public class ItemListAdapter extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {
    public final SqlBuilder delegate;
    public final ListDecoration decoration;

    public ItemListAdapter(ItemRegistry registry) {
        super(new MultiTypeDiffCallback(2));
        Transformations.map(new MutableLiveData(), new MigrationDispatcher(21));
        this.delegate = new SqlBuilder(registry, 19, EmptyList.INSTANCE);
        this.decoration = new ListDecoration(0);
    }

    /**
     * Reads with peek, which in PagingDataAdapter returns the loaded item without triggering a
     * page load. An out-of-range position, including -1, gives null instead of throwing, and so
     * does a late IndexOutOfBoundsException.
     */
    public final DiffableItem getItemAt(int position) {
        if (position == -1 || position < 0 || position >= getItemCount()) {
            return null;
        }
        try {
            return (DiffableItem) peek(position);
        } catch (IndexOutOfBoundsException ex) {
            return null;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        return this.delegate.viewTypeOf((DiffableItem) getItem(position));
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(this.decoration);
    }

    /**
     * getItem may return null for a paging placeholder, and the holder receives that null as is.
     * Every holder must be a GroupedViewHolder, or the casts in this and the lifecycle hooks below
     * throw ClassCastException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((GroupedViewHolder) holder).setItem((DiffableItem) getItem(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.delegate.createViewHolder(parent, viewType);
    }

    /**
     * Removes the same listener that was added on attach, so it does not stay on a RecyclerView
     * this adapter has left.
     */
    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(this.decoration);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ((GroupedViewHolder) holder).onShown();
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((GroupedViewHolder) holder).stopAnimation();
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        ((GroupedViewHolder) holder).onDetached();
    }
}
