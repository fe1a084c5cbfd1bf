/*
 * Handles the system back press for the search result screen. While the view model's
 * filterFullScreen is true, back closes the filter instead of leaving.
 */
package com.ebay.kr.main.domain.search.result.ui;

import androidx.activity.OnBackPressedCallback;

import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;

public final class SearchResultBackCallback extends OnBackPressedCallback {
    public final SearchResultActivity activity;

    public SearchResultBackCallback(SearchResultActivity activity) {
        // The callback starts out enabled, so it receives back presses as soon as it is
        // registered.
        super(true);
        this.activity = activity;
    }

    // Back closes the full screen filter first; otherwise it is passed on to the dispatcher.
    @Override
    public final void handleOnBackPressed() {
        SearchResultActivity searchResultActivity = this.activity;
        if (searchResultActivity.getSrpViewModel().filterFullScreen) {
            searchResultActivity.getSrpViewModel()
                    .sendEvent(new SrpEvent(PelvaTorEvent.CLOSE_FILTER, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, 524286));
            return;
        }
        // Disabling first stops the re-dispatch below from calling this same callback again. It
        // then stays disabled unless something enables it again.
        this.setEnabled(false);
        searchResultActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
