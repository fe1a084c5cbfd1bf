package com.ebay.kr.main.domain.search.search.ui;

import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

import pager.FragmentTabAdapter;

/**
 * The page count returned always equals the number of SearchTabType values. The map passed in is
 * only stored here.
 */
public final class SearchTabsAdapter extends FragmentTabAdapter {

    public final HashMap tabTypes;

    public SearchTabsAdapter(FragmentManager fragmentManager,
                             androidx.lifecycle.Lifecycle lifecycle, HashMap hashMap) {
        super(fragmentManager, lifecycle);
        this.tabTypes = hashMap;
    }

    @Override
    public final int getItemCount() {
        return SearchFragment.SearchTabType.values().length;
    }
}
