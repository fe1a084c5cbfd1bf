/*
 * Shows a list of DetailItem rows and diffs new lists with the DiffUtil callback given to the
 * constructor. Each row is a BindingViewHolder. Binding a row writes the item straight into the
 * generated binding and forces that binding to refresh. It then attaches a click listener that
 * carries both the adapter and the holder.
 */
package app.detail.diff;

import app.shop.viewdata.DetailItem;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.annotations.ClickDispatcher;
import app.vip.databinding.VipDescriptionBindingImpl;

import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ClickActionHandler2;

public final class ItemListAdapter extends ListAdapter {
    public ClickActionHandler2 handler;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        // Reads from the list the base ListAdapter currently displays, so position must be within
        // that list's size.
        DetailItem item = (DetailItem) getCurrentList().get(position);
        VipDescriptionBindingImpl binding = holder.binding;
        binding.detailItem = item;
        // Mark the item variable dirty and rebind.
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        // Both the property notification and requestRebind are needed, because the item field was
        // written directly rather than through a generated setter.
        binding.notifyPropertyChanged(105);
        binding.requestRebind();
        View itemContainer = holder.binding.mboundView0;
        ItemListAdapter adapter = holder.adapter;
        // A new dispatcher is made on every bind, so a recycled view's click always carries the
        // holder it is currently bound to.
        itemContainer.setOnClickListener(new ClickDispatcher(adapter, 13, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(this, parent);
    }

    public ItemListAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }
}
