/*
 * Adapter for the header's image-and-text chips. Each row is an ItemViewHolder2 over a freshly
 * inflated ImageTextBinding, bound through its bind method with an ItemState.
 */
package app.vip.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.shop.viewdata.ItemState;
import viewholder.BaseTrackingViewHolder;
import app.vip.databinding.ImageTextBinding;

public final class ItemAdapter extends RecyclerView.Adapter {
    public List items;

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items are assigned.
        List list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseTrackingViewHolder holder = (ItemViewHolder2) viewHolder;
        List list = this.items;
        if (list != null) {
            // getOrNull returns null for a position beyond the list, so nothing is bound there
            // instead of throwing.
            ItemState item = (ItemState) kotlin.collections.CollectionsKt.getOrNull(list, i);
            if (item != null) {
                ((ItemViewHolder2) holder).bind(item);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int index = ImageTextBinding.DEFAULT_INDEX;
        ImageTextBinding binding = (ImageTextBinding) DataBindingUtil.inflate(from, 2131559054, parent, false);
        return new ItemViewHolder2(binding);
    }
}
