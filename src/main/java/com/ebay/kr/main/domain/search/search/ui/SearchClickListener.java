/*
 * Click handler for the search sheet. Its mode, fixed at construction, picks one of three
 * reactions: hide the keyboard, log an area click and close the sheet, or submit the current
 * search.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.view.View;

import web.WebLauncher;
import com.ebay.kr.main.domain.search.common.SearchType;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

import tracking.AreaBuilder;

public final class SearchClickListener implements View.OnClickListener {

    public final int mode;

    public final SearchFragment fragment;

    public SearchClickListener(SearchFragment searchFragment, int i) {
        this.mode = i;
        this.fragment = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        SearchFragment searchFragment = this.fragment;
        switch (this.mode) {
            case 0: {
                SearchLauncher companion = SearchFragment.Companion;
                searchFragment.hideKeyboard();
                return;
            }
            case 1: {
                SearchLauncher companion = SearchFragment.Companion;
                // Resets the fragment's shared tracking map to the single entry type =
                // SearchType.Core ordinal. The TrackingDataProvider set as origin returns this
                // same map, so it carries exactly this entry.
                HashMap hashMap = searchFragment.trackingParams;
                hashMap.clear();
                hashMap.put("type", SearchType.Core.ordinal());
                AreaBuilder areaBuilder = new AreaBuilder(view);
                areaBuilder.areaCode = new WebLauncher(18);
                areaBuilder.origin = new TrackingDataProvider(searchFragment, 0);
                areaBuilder.send();
                searchFragment.hideKeyboard();
                // The sheet is dismissed only when a dialog exists. setDismissWithAnimation must
                // come before dismissAllowingStateLoss so the sheet slides away rather than
                // vanishing. The state-loss variant avoids an exception once state has been saved.
                if (searchFragment.getDialog() != null) {
                    ((BottomSheetDialog) searchFragment.getDialog()).setDismissWithAnimation(true);
                    searchFragment.dismissAllowingStateLoss();
                }
                return;
            }
            default: {
                SearchLauncher companion = SearchFragment.Companion;
                // Any mode other than 0 or 1 lands here.
                searchFragment.submitSearch(true);
                return;
            }
        }
    }
}
