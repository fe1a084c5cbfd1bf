/*
 * Supplies the search sheet's pager with one fragment per SearchTabType constant, so the page
 * count follows the enum's size.
 */
package com.ebay.kr.main.domain.search.search.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ebay.kr.main.domain.search.category.ui.CPPCategoryFragment;

import java.util.HashMap;

import pager.FragmentTabAdapter;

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

    /** One page per SearchTabType: the keyword list, the category tree or the service page. */
    @Override
    public Fragment createFragment(int position) {
        // The position indexes SearchTabType.values(), so it must lie between 0 and the count
        // minus one. Keyword and Category get their own fragments, and any other constant gets
        // AllServiceFragment.
        switch (SearchFragment.SearchTabType.values()[position]) {
            case Keyword:
                return new KeywordFragment();
            case Category:
                return new CPPCategoryFragment();
            default:
                return new AllServiceFragment();
        }
    }
}
