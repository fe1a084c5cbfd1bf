/*
 * Binds an OptionListItem into a data-bound text layout, inflating the binding itself so its root
 * becomes the holder's item view.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

import app.ui.binding.OptionTextBinding;

import app.util.ItemTextUtils;

import android.view.ViewGroup;

import com.ebay.kr.vip.presentation.option.viewmodels.OptionListItem;

public final class QuantityViewHolder extends GroupedViewHolder {

    public QuantityViewHolder(ViewGroup parent) {
        this((OptionTextBinding) ItemTextUtils.inflateBinding(parent, 2131559105, parent, false));
    }

    private QuantityViewHolder(OptionTextBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }


    @Override
    public final void bindData(DiffableItem item) {
        OptionListItem ligit = (OptionListItem) item;
        OptionTextBinding binding = this.binding;
        // The steps are: set the model, mark the first dirty bit under the binding's lock, notify
        // property 57, then request a rebind. Together they make the binding redraw with the new
        // item.
        binding.viewModel = ligit;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(57);
        binding.requestRebind();
    }

    public final OptionTextBinding binding;
}
