/*
 * Reacts to the search fragment's keyword in two modes, chosen by constructor argument order. Mode
 * 0 observes the keyword text. Non-empty text shows the suggestion list, sets the view model's
 * keywordVisible flag and requests suggestions unless a request is pending. Empty text hides the
 * list and the count text and sets viewCreatedFlag, so the next list can log an impression. Mode 1
 * runs the deferred request when pendingRequest is set, clearing the flag first.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.view.View;

import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel;

import app.ui.binding.SearchTabBinding;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchObserver implements androidx.lifecycle.Observer {

    public final int mode;
    public final SearchFragment fragment;
    public final SearchViewModel viewModel;

    /**
     * Passing the fragment first selects mode 0.
     */
    public SearchObserver(SearchFragment searchFragment, SearchViewModel searchViewModel) {
        this.mode = 0;
        this.fragment = searchFragment;
        this.viewModel = searchViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        SearchFragment searchFragment = this.fragment;
        SearchViewModel searchViewModel = this.viewModel;
        switch (this.mode) {
            case 0: {
                String str = (String) obj;
                SearchLauncher companion = SearchFragment.Companion;
                SearchTabBinding binding = searchFragment.getBinding();
                // Both null and "" take the hiding branch. A text of " " has length 1, so it is
                // requested.
                if (str != null && str.length() != 0) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    SearchViewModel fragmentViewModel = searchFragment.getViewModel();
                    MutableStateFlow flow;
                    Object current;
                    // Sets the flag to true, retrying until the compare-and-set succeeds
                    do {
                        flow = fragmentViewModel.keywordVisible;
                        current = flow.getValue();
                    } while (!flow.compareAndSet(current, Boolean.TRUE));
                    // While a request is pending, mode 1 is left to issue it, so no second request
                    // starts here.
                    if (!searchViewModel.pendingRequest) {
                        searchViewModel.requestKeyword(str, searchFragment.getRequestOption());
                    }
                } else {
                    searchFragment.viewCreatedFlag = true;
                    binding.recyclerView.setVisibility(View.GONE);
                    SearchViewModel fragmentViewModel = searchFragment.getViewModel();
                    MutableStateFlow flow;
                    Object current;
                    do {
                        flow = fragmentViewModel.keywordVisible;
                        current = flow.getValue();
                    } while (!flow.compareAndSet(current, Boolean.FALSE));
                    binding.countText.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                SearchLauncher companion = SearchFragment.Companion;
                if (searchViewModel.pendingRequest) {
                    // The flag is cleared first, so mode 0 goes back to requesting directly. The
                    // keyword comes from inputKeyword, not from the observed value.
                    searchViewModel.pendingRequest = false;
                    searchViewModel.requestKeyword((String) searchFragment.inputKeyword.getValue(), searchFragment.getRequestOption());
                }
                return;
            }
        }
    }

    /**
     * Passing the view model first selects mode 1.
     */
    public SearchObserver(SearchViewModel searchViewModel, SearchFragment searchFragment) {
        this.mode = 1;
        this.viewModel = searchViewModel;
        this.fragment = searchFragment;
    }
}
