package com.ebay.kr.main.domain.search.search.ui;

import androidx.activity.ComponentActivity;

/**
 * Runs the activity's injection when invoked. The ComponentActivity passed in is ignored.
 */
public final class SearchImageActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_SearchImageActivity activity;

    public SearchImageActivityInjector(Hilt_SearchImageActivity hilt_SearchImageActivity) {
        this.activity = hilt_SearchImageActivity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        this.activity.inject();
    }
}
