package app.detail.diff;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewUtil;
import app.vip.databinding.VipDescriptionBindingImpl;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemListAdapter adapter;
    public final VipDescriptionBindingImpl binding;

    public BindingViewHolder(ItemListAdapter adapter, ViewGroup parent) {
        VipDescriptionBindingImpl binding =
                (VipDescriptionBindingImpl) ViewUtil.inflateBinding(parent, 2131559082, parent, false);
        // Assigned before super() so the adapter field is already set while the base constructor
        // runs.
        this.adapter = adapter;
        super(binding.getRoot());
        this.binding = binding;
    }
}
