/*
 * Calls inject on the held Hilt_SearchImageActivity whenever its onContextAvailable callback
 * fires; the Context passed in is not used.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.content.Context;

public final class SearchImageActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_SearchImageActivity activity;

    public SearchImageActivityInjector(Hilt_SearchImageActivity hilt_SearchImageActivity) {
        this.activity = hilt_SearchImageActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        this.activity.inject();
    }
}
