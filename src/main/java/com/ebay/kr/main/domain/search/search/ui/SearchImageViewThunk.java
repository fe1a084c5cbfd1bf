/*
 * Zero-argument click callback bound to one activity and one view. The index picks the static
 * handler, which receives both.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class SearchImageViewThunk implements Function0 {
    public final SearchImageActivity activity;
    public final View view;
    public final int index;

    public SearchImageViewThunk(SearchImageActivity activity, View view, int index) {
        this.activity = activity;
        this.view = view;
        this.index= index;
    }

    @Override
    public final Object invoke() {
        // 0 picks an image, 1 handles the camera permission click, 2 searches, 3 finishes, and 4
        // or any other index takes a photo. The handler's result is returned.
        switch (index) {
            case 0:
                return SearchImageActivity.onPickImageClick(activity, this.view);
            case 1:
                return SearchImageActivity.onCameraPermissionClick(activity, this.view);
            case 2:
                return SearchImageActivity.onSearchClick(activity, this.view);
            case 3: return SearchImageActivity.onFinishClick(activity, this.view);
            default: return SearchImageActivity.onTakePhotoClick(activity, this.view);
        }
    }
}
