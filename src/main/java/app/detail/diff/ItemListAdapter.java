package app.detail.diff;

import app.shop.viewdata.DetailItem;

import android.view.View;
import android.view.ViewGroup;

import androidx.paging.P_2;
import androidx.recyclerview.widget.c_2;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.annotations.ClickDispatcher;
import app.vip.databinding.VipDescriptionBindingImpl;

import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ClickActionHandler2;

/**
 * Paged adapter that binds each DetailItem into a VipDescriptionBindingImpl row and routes row
 * clicks through ClickDispatcher with code 13.
 */
public final class ItemListAdapter extends P_2 {
    public ClickActionHandler2 handler;

    @Override
    public final void r(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        // Reads the item straight from the current list, so position must be within it.
        DetailItem item = (DetailItem) ((AsyncListDiffer) e).f.get(position);
        VipDescriptionBindingImpl binding = holder.binding;
        binding.viewData = item;
        // Mark the item variable dirty and rebind.
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(105);
        binding.requestRebind();
        View itemContainer = holder.binding.itemContainer;
        ItemListAdapter adapter = holder.adapter;
        // A new dispatcher is set on every bind, replacing the listener left from the row this
        // holder showed before.
        itemContainer.setOnClickListener(new ClickDispatcher(adapter, 13, holder));
    }

    @Override
    public final RecyclerView.ViewHolder s(ViewGroup parent, int viewType) {
        // View type is ignored; every row gets the same holder.
        return new BindingViewHolder(this, parent);
    }

    public ItemListAdapter(c_2 callback) {
        super(callback);
    }
}
