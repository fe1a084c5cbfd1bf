/*
 * Reacts to edits in the search input. After each change it switches the close button, indicator
 * and search button between the empty-query and non-empty-query states, and animates the layout
 * only when that state flips. It then restarts a coroutine for the new query. The fragment's
 * exposureSent flag keeps the previous non-empty state between calls, so each edit is compared
 * with the last one. Only afterTextChanged does any work.
 */
package com.ebay.kr.main.domain.search.search.ui;

import app.ui.binding.SearchTabBinding;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import util.AppUtils;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import androidx.transition.TransitionManager;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;
    /**
     * Coroutine started for the latest query; it is replaced on each edit and is null until the
     * first one.
     */
    public Job searchJob;

    public SearchTextWatcher(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override

    public final void afterTextChanged(Editable editable) {
        String query = editable.toString();
        SearchLauncher searchLauncher = SearchFragment.Companion;
        final SearchFragment searchFragment = this.fragment;
        final SearchTabBinding searchTabBinding = searchFragment.getBinding();
        final boolean isNotNullOrEmpty = AppUtils.isNotNullOrEmpty(query);
        // Animates only when emptiness flips, e.g. typing the first letter into an empty field,
        // and only once contentLayout has been laid out.
        if (isNotNullOrEmpty != searchFragment.exposureSent && searchTabBinding.contentLayout.isLaidOut()) {
            ConstraintLayout contentLayout = searchTabBinding.contentLayout;
            // Transitions still running on both containers are ended first, so the new ones do not
            // stack on top of them.
            TransitionManager.endTransitions(contentLayout);
            ConstraintLayout searchBar = searchTabBinding.searchBar;
            TransitionManager.endTransitions(searchBar);
            TransitionManager.beginDelayedTransition(contentLayout, searchFragment.getContentTransition());
            TransitionManager.beginDelayedTransition(searchBar, searchFragment.getSearchBarTransition());
        }
        // Stored after the comparison, so the next edit is compared with this one.
        searchFragment.exposureSent = isNotNullOrEmpty;
        // 0 is View.VISIBLE and 8 is View.GONE: a non-empty query shows the close button and hides
        // the indicator and search button, and an empty query does the reverse.
        searchTabBinding.closeButton.setVisibility(isNotNullOrEmpty ? 0 : 8);
        searchTabBinding.indicator.setVisibility(!isNotNullOrEmpty ? 0 : 8);
        searchTabBinding.searchButton.setVisibility(isNotNullOrEmpty ? 8 : 0);
        searchFragment.updateImageSearchBalloon();
        // When the close button is hidden, meaning the query is empty, the input sends an
        // accessibility event.
        if (searchTabBinding.closeButton.getVisibility() == 8) {
            searchTabBinding.searchInput.sendAccessibilityEvent(8);
        }
        // Cancel the pending job before starting a new one for the current query.
        Job previousJob = this.searchJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // Launched in the view lifecycle's scope, so the job ends with the fragment's view; the
        // query string is captured from this edit.
        this.searchJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(searchFragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchFragment$textWatcher$1$afterTextChanged$1$1(searchFragment, query, null));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
