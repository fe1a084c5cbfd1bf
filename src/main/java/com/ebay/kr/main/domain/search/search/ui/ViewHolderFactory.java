/*
 * Creates the suggestion list's view holders from a parent ViewGroup. Mode 0 yields recent-keyword
 * holders and any other mode yields search-keyword holders, both bound to the fragment's view
 * lifecycle and view model.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import app.search.compose.RecentKeywordViewHolder;
import app.search.compose.SearchKeywordViewHolder;

public final class ViewHolderFactory implements Function1 {

    public final int mode;

    public final SearchFragment fragment;

    public ViewHolderFactory(SearchFragment searchFragment, int i) {
        this.mode = i;
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                ViewGroup viewGroup = (ViewGroup) obj;
                SearchFragment searchFragment = this.fragment;
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view, so holders may only be created while the view exists.
                return new RecentKeywordViewHolder(viewGroup, searchFragment.getViewLifecycleOwner(), searchFragment.getViewModel());
            }
            default: {
                ViewGroup viewGroup2 = (ViewGroup) obj;
                SearchFragment searchFragment = this.fragment;
                return new SearchKeywordViewHolder(viewGroup2, searchFragment.getViewLifecycleOwner(), searchFragment.getViewModel());
            }
        }
    }
}
