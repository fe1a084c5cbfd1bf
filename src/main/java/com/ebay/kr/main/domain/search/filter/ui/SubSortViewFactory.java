/*
 * Creates view holders for the sub-sort fragment's list from the parent `ViewGroup`. `kind` 0
 * gives an item holder, 1 a banner holder, and any other value a search-list holder. Each receives
 * the search view model that the fragment returns at the time of the call.
 */
package com.ebay.kr.main.domain.search.filter.ui;

import android.view.ViewGroup;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import kotlin.jvm.functions.Function1;
import app.search.holder2.BannerViewHolder;
import app.search.holder2.ItemHolder;
import app.search.holder2.SearchListHolder;

public final class SubSortViewFactory implements Function1 {
    // selects which view holder this factory creates
    public final int kind;
    public final SubSortFragment fragment;

    public SubSortViewFactory(SubSortFragment subSortFragment, int kind) {
        this.kind = kind;
        this.fragment = subSortFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ViewGroup viewGroup = (ViewGroup) obj;
                return new ItemHolder(viewGroup, (SrpViewModel) this.fragment.srpViewModel.getValue());
            case 1:
                ViewGroup viewGroup2 = (ViewGroup) obj;
                return new BannerViewHolder(viewGroup2, (SrpViewModel) this.fragment.srpViewModel.getValue());
            default:
                ViewGroup viewGroup3 = (ViewGroup) obj;
                // Any kind other than 0 or 1 falls through to this holder, so an unexpected value
                // still produces a valid holder.
                return new SearchListHolder(viewGroup3, (SrpViewModel) this.fragment.srpViewModel.getValue());
        }
    }
}
