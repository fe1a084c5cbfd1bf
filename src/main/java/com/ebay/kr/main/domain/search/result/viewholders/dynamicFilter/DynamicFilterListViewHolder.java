package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.diff2.DiffableItem;
import app.search.viewholder.BaseResultViewHolder;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

/**
 * The search result's dynamic filter row (ResultViewHolderFactory kind 12, paired with
 * DynamicFilterListItem): the row's filter sections drawn by the dynamic filter compose holder,
 * which this holder wraps (its view is this row's view). A DynamicFilterListItem is shown as the
 * DynamicFilterItem over the same data; a DynamicFilterItem is shown as it is.
 */
public final class DynamicFilterListViewHolder extends BaseResultViewHolder {
    /** The compose holder that draws the row; the result view model is its intent processor too. */
    public final DynamicFilterGroupDetailListComposeViewHolder content;

    public DynamicFilterListViewHolder(ViewGroup parent, LifecycleOwner owner, SrpViewModel viewModel) {
        this(new DynamicFilterGroupDetailListComposeViewHolder(parent, owner, viewModel, viewModel));
    }

    private DynamicFilterListViewHolder(DynamicFilterGroupDetailListComposeViewHolder content) {
        super(content.itemView);
        this.content = content;
    }

    @Override
    public final void bindData(DiffableItem item) {
        Object row = item;
        DynamicFilterItem filterItem = row instanceof DynamicFilterListItem
                ? new DynamicFilterItem(((DynamicFilterListItem) row).getData())
                : (DynamicFilterItem) item;
        this.content.setItem(filterItem);
    }

    @Override
    public final void onShown() {
        super.onShown();
        this.content.onShown();
    }
}
