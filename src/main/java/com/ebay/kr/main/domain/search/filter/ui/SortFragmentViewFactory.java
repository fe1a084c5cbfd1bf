/*
 * Builds view holders for the sort fragment's list. The factory is called with the parent
 * `ViewGroup`, and `kind` picks the holder type. Kind 0 gives a search-result holder and kind 1 a
 * banner holder that also receives the filter view model. Any other value gives a section holder.
 * The search view model is fetched from the fragment on every call.
 */
package com.ebay.kr.main.domain.search.filter.ui;

import android.view.ViewGroup;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import app.filter.FilterViewModel;
import kotlin.jvm.functions.Function1;
import app.search.holder.ProductBannerHolder;
import app.search.holder.ProductSectionViewHolder;
import app.search.holder.SearchResultViewHolder;

public final class SortFragmentViewFactory implements Function1 {
    // selects which view holder this factory creates
    public final int kind;
    public final SortFragment fragment;

    public SortFragmentViewFactory(SortFragment sortFragment, int kind) {
        this.kind = kind;
        this.fragment = sortFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ViewGroup viewGroup = (ViewGroup) obj;
                // Because `getValue` is called at creation time, each holder binds to the view
                // model the fragment exposes at that moment.
                return new SearchResultViewHolder(viewGroup, (SrpViewModel) this.fragment.srpViewModel.getValue());
            case 1:
                ViewGroup viewGroup2 = (ViewGroup) obj;
                return new ProductBannerHolder(viewGroup2, (SrpViewModel) this.fragment.srpViewModel.getValue(), this.fragment.filterViewModel());
            // Any kind other than 0 or 1, including negative values, falls through to the section
            // holder.
            default:
                ViewGroup viewGroup3 = (ViewGroup) obj;
                FilterViewModel filterViewModel = this.fragment.filterViewModel();
                return new ProductSectionViewHolder(viewGroup3);
        }
    }
}
