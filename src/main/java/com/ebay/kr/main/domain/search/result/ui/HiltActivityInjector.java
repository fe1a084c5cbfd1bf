/*
 * Runs Hilt_SearchResultActivity.inject() when the activity's context becomes available, once the
 * listener is registered by that activity's constructor.
 */
package com.ebay.kr.main.domain.search.result.ui;

import android.content.Context;

public final class HiltActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_SearchResultActivity activity;

    public HiltActivityInjector(Hilt_SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
