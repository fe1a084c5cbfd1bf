/*
 * Zero-argument callback bound to one activity, which chooses the static method to run by index.
 */
package com.ebay.kr.main.domain.search.search.ui;

import kotlin.jvm.functions.Function0;

public final class SearchImageActivityThunk implements Function0 {
    public final SearchImageActivity activity;
    public final int index;

    public SearchImageActivityThunk( SearchImageActivity activity,int index) {
        this.activity = activity;
        this.index= index;
    }

    @Override
    public final Object invoke() {
        // 0 reloads, 1 resets the search result, and every other index builds the orientation
        // listener. The callee's result is returned as is.
        switch (index) {
            case 0:
                return SearchImageActivity.onReloadClick(activity);
            case 1:
                return SearchImageActivity.resetSearchResult(activity);
            default: return SearchImageActivity.createOrientationListener(activity);
        }
    }
}
