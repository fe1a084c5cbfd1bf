/*
 * Keeps the suggestion list and the count text in step with the selected search tab. Leaving the
 * Keyword tab hides both and the keyboard; returning to it restores them when a keyword is
 * present.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.view.View;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

import app.ui.binding.SearchTabBinding;
import com.google.android.material.tabs.TabLayout;

public final class SearchTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final SearchFragment fragment;
    public final SearchTabBinding binding;

    public SearchTabSelectedListener(SearchFragment searchFragment, SearchTabBinding searchTabBinding) {
        this.fragment = searchFragment;
        this.binding = searchTabBinding;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tabEntry) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tabEntry) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tabEntry) {
        int position = tabEntry.getPosition();
        // The position is compared with the Keyword ordinal, so the tabs must be laid out in
        // SearchTabType order for this to pick the keyword tab.
        int ordinal = SearchFragment.SearchTabType.Keyword.ordinal();
        SearchFragment searchFragment = this.fragment;
        SearchTabBinding searchTabBinding = this.binding;
        // 8 equals View.GONE.
        int gone = 8;
        View view = searchTabBinding.countText;
        RecyclerViewCompat recyclerView = searchTabBinding.recyclerView;
        if (position == ordinal) {
            String keyword = searchFragment.getViewModel().getKeywordLiveData().getValue();
            // With no keyword, returning to this tab leaves both views hidden, as the other tab
            // set them.
            if (keyword != null && keyword.length() != 0) {
                recyclerView.setVisibility(View.VISIBLE);
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    // Example: an adapter with 0 items shows the count text, and one with 3 items
                    // hides it.
                    view.setVisibility(adapter.getItemCount() < 1 ? View.VISIBLE : gone);
                }
            }
            return;
        }
        SearchLauncher companion = SearchFragment.Companion;
        searchFragment.hideKeyboard();
        recyclerView.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
    }
}
