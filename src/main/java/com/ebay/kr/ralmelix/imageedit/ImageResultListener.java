package com.ebay.kr.ralmelix.imageedit;

import android.graphics.Bitmap;

/**
 * Where the image edit screen delivers a photo taken or picked for it (a template slot): the size
 * the photo is fitted to, and the photo itself.
 */
public interface ImageResultListener {
    int getLayoutWidth();

    int getLayoutHeight();

    void onImageResult(Bitmap bitmap);
}
