/*
 * The binding gets this holder as its section handler at construction, and on every bind it gets a
 * null label source and a count of 0, whatever the item holds. Each variable change sets its own
 * dirty bit (2 for the handler, 4 for the label source), notifies the property and requests a
 * rebind.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.common;

import app.ui.binding.HomeSectionBinding2;

import app.home.model2.SimpleDiffItem;

import android.view.View;
import android.view.ViewGroup;

import app.search.viewholder.BaseResultViewHolder;
import app.diff2.DiffableItem;
import app.util.ItemTextUtils;

public final class PlaceholderViewHolder extends BaseResultViewHolder {
    public final HomeSectionBinding2 binding;

    public PlaceholderViewHolder(ViewGroup parent) {
        this((HomeSectionBinding2) ItemTextUtils.inflateBinding(parent, 2131558976, parent, false));
    }

    private PlaceholderViewHolder(HomeSectionBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.sectionHandler = this;
        // mark the handler variable dirty and rebind
        synchronized (binding) {
            binding.dirtyFlags = binding.dirtyFlags | 2L;
        }
        binding.notifyPropertyChanged(188);
        binding.requestRebind();
    }

    @Override
    public final void bindData(DiffableItem item) {
        HomeSectionBinding2 binding = this.binding;
        binding.labelSource = null;
        synchronized (binding) {
            binding.dirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(169);
        binding.requestRebind();
        // bindData never reads its item, so every bind produces the same view state.
        binding.setCount(0);
    }

    @Override
    public final void onDetach(View view) {
        ((SimpleDiffItem) this.getItem()).getClass();
        // always fails for this item type
        throw null;
    }
}
