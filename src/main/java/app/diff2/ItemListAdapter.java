package app.diff2;

import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.q_2;
import androidx.paging.F0;
import androidx.paging.k1_2;
import androidx.paging.n_2;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.diff.MultiTypeDiffCallback;
import app.migration.MigrationDispatcher;
import app.util3.SqlBuilder;

import kotlin.collections.EmptyList;

/**
 * Adapter that routes view types and holder creation through delegate. Holder lifecycle calls are
 * forwarded to GroupedViewHolder.
 */
public class ItemListAdapter extends F0 {
    public final SqlBuilder delegate;
    public final ListDecoration decoration;

    public ItemListAdapter(ItemRegistry registry) {
        super(new MultiTypeDiffCallback(2));
        q_2.o(new MutableLiveData(), new MigrationDispatcher(21));
        this.delegate = new SqlBuilder(registry, 19, EmptyList.INSTANCE);
        this.decoration = new ListDecoration(0);
    }

    /**
     * Returns null instead of throwing for -1 (RecyclerView.NO_POSITION), for negative or
     * past-the-end positions, and when the lookup throws IndexOutOfBoundsException.
     */
    public final DiffableItem getItemAt(int position) {
        if (position == -1 || position < 0 || position >= i()) {
            return null;
        }
        try {
            androidx.paging.h_2 differ = this.e;
            k1_2 snapshot = (k1_2) differ.f.get();
            if (snapshot != null) {
                return (DiffableItem) n_2.c(snapshot, position);
            }
            return (DiffableItem) differ.g.d.b(position);
        } catch (IndexOutOfBoundsException ex) {
            return null;
        }
    }

    @Override // androidx.recyclerview.widget.c0_2
    public final int k(int position) {
        // Unchecked cast, so every item in the list must implement DiffableItem.
        return this.delegate.viewTypeOf((DiffableItem) E(position));
    }

    @Override // androidx.recyclerview.widget.c0_2
    public final void q(RecyclerView recyclerView) {
        // Registers the same decoration instance that t passes to f0. Keep the two matched.
        recyclerView.j(this.decoration);
    }

    /**
     * This method and the other holder callbacks cast without checking, so every holder must be a
     * GroupedViewHolder.
     */
    @Override // androidx.paging.F0, androidx.recyclerview.widget.c0_2
    public final void r(RecyclerView.ViewHolder holder, int position) {
        ((GroupedViewHolder) holder).setItem((DiffableItem) E(position));
    }

    @Override // androidx.recyclerview.widget.c0_2
    public final RecyclerView.ViewHolder s(ViewGroup parent, int viewType) {
        return this.delegate.createViewHolder(parent, viewType);
    }

    @Override // androidx.recyclerview.widget.c0_2
    public final void t(RecyclerView recyclerView) {
        recyclerView.f0(this.decoration);
    }

    @Override // androidx.recyclerview.widget.c0_2
    public final void v(RecyclerView.ViewHolder holder) {
        ((GroupedViewHolder) holder).onShown();
    }

    @Override // androidx.recyclerview.widget.c0_2
    public final void w(RecyclerView.ViewHolder holder) {
        ((GroupedViewHolder) holder).stopAnimation();
    }

    @Override // androidx.recyclerview.widget.c0_2
    public final void x(RecyclerView.ViewHolder holder) {
        ((GroupedViewHolder) holder).onDetached();
    }
}
