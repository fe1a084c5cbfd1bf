/*
 * Wraps one inflated description binding as a RecyclerView row and keeps a reference to the
 * adapter that created it, so that click handling set up in ItemListAdapter can reach the adapter
 * through the holder.
 */
package app.detail.diff;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingInflation;
import app.vip.databinding.VipDescriptionBindingImpl;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemListAdapter adapter;
    public final VipDescriptionBindingImpl binding;

    public BindingViewHolder(ItemListAdapter adapter, ViewGroup parent) {
        // Inflates the layout with the given resource id into the parent without attaching it,
        // then casts the result to the concrete binding type the adapter binds into.
        this(adapter, (VipDescriptionBindingImpl) BindingInflation.inflateBinding(parent, 2131559082, parent, false));
    }

    private BindingViewHolder(ItemListAdapter adapter, VipDescriptionBindingImpl binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
