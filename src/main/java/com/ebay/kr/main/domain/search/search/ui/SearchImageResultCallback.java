/*
 * Activity result callback bound to one activity that routes the returned Uri by index.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

public final class SearchImageResultCallback implements ActivityResultCallback {
    public final SearchImageActivity activity;
    public final int index;

    public SearchImageResultCallback(SearchImageActivity activity, int index) {
        this.activity = activity;
        this.index= index;
    }

    @Override
    public final void onActivityResult(Object uri) {
        // Only 0 goes to onPhotoPickerResult; every other index goes to onContentPicked. A null
        // result passes the cast unchanged.
        switch (index) {
            case 0:
        SearchImageActivity.onPhotoPickerResult(activity, (Uri) uri);
        return;
    default:
        SearchImageActivity.onContentPicked(activity, (Uri) uri);
        return;
        }
    }
}
