/*
 * Shows a group's dynamic filter tabs in a nested list inside one result row. The binding and the
 * adapter are lazy, but the constructor reads both, so setup happens once. If the binding is null,
 * the constructor sets nothing up and bindData does nothing.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerBinding6;
import app.home.decor.SectionItemDecoration;
import app.diff2.DiffableItem;
import app.diff2.GroupedAdapter;
import app.listing.FilterGroupItem;
import app.search.viewholder.BaseResultViewHolder;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import kotlin.Lazy;

public final class DynamicFilterGroupViewHolder extends BaseResultViewHolder {
    public final LifecycleOwner owner;
    public final SrpViewModel viewModel;
    public final Lazy binding;
    public final Lazy adapter;

    public DynamicFilterGroupViewHolder(ViewGroup parent, LifecycleOwner owner, SrpViewModel viewModel) {
        super(parent, R.layout.dynamic_filter_group);
        this.owner = owner;
        this.viewModel = viewModel;

        // The two factory kinds produce the binding and the adapter, and both factories receive
        // this holder.
        this.binding = kotlin.LazyKt.lazy(new DynamicFilterFactory(this, 0));
        this.adapter = kotlin.LazyKt.lazy(new DynamicFilterFactory(this, 1));

        RecyclerBinding6 binding = (RecyclerBinding6) this.binding.getValue();
        if (binding != null) {
            binding.setLifecycleOwner(owner);
            GroupedAdapter groupedAdapter = (GroupedAdapter) this.adapter.getValue();
            RecyclerView list = binding.list;

            list.setAdapter(groupedAdapter);
            list.i(new SectionItemDecoration(3));
        }
    }

    @Override
    public final void bindData(DiffableItem item) {
        FilterGroupItem groupItem = (FilterGroupItem) item;

        RecyclerBinding6 binding = (RecyclerBinding6) this.binding.getValue();
        if (binding != null) {
            ((GroupedAdapter) this.adapter.getValue()).submitItems(groupItem.owner.getTabs());
            binding.executePendingBindings();
        }
    }
}
