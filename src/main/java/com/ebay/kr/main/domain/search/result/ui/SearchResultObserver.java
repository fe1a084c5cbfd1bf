/*
 * Observes LiveData for the search result fragment. The kind chosen at construction decides
 * whether each emission is submitted as a new page of data or triggers a retry.
 */
package com.ebay.kr.main.domain.search.result.ui;

import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

public final class SearchResultObserver implements Observer {
    public final int kind;
    public final SearchResultFragment fragment;

    public SearchResultObserver(SearchResultFragment searchResultFragment, int kind2) {
        this.kind = kind2;
        this.fragment = searchResultFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                PagingData pd = (PagingData) obj;
                // Null emissions are skipped. Paging data is submitted against the fragment's view
                // lifecycle, so the submission is tied to the view and not to the fragment as a
                // whole.
                if (pd != null) {
                    SearchResultFragment searchResultFragment = this.fragment;
                    searchResultFragment.getPagingViewModel().submitData(searchResultFragment.getViewLifecycleOwner().getLifecycle(), pd);
                }
                return;
            }
            default: {
                // The emitted number is not used; any emission, whatever its value, triggers a
                // retry.
                Integer value = (Integer) obj;
                this.fragment.getPagingViewModel().retry();
                return;
            }
        }
    }
}
