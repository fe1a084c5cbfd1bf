package com.ebay.kr.mage.common;

import android.graphics.drawable.Drawable;

/**
 * Glide target for preload. Only the failure path, through l, calls callback here, and a null
 * callback is skipped.
 */
public final class ImageTarget extends b5.b_2 {
    public final ImageLoadCallback callback;

    public ImageTarget(ImageLoadCallback imageLoadCallback) {
        this.callback = imageLoadCallback;
    }

    @Override
    public final void i(Object obj, c5.c_2 transition) {
        // The loaded image is delivered through LoadImageListener.
    }

    @Override
    public final void l(Drawable drawable) {
        ImageLoadCallback imageLoadCallback = this.callback;
        if (imageLoadCallback != null) {
            imageLoadCallback.onFailure();
        }
    }
}
