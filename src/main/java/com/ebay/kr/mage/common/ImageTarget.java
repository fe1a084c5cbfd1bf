package com.ebay.kr.mage.common;

import android.graphics.drawable.Drawable;

/**
 * Glide target for preload. Only the failure path, through onLoadFailed, calls callback here, and a null
 * callback is skipped.
 */
public final class ImageTarget extends com.bumptech.glide.request.target.SimpleTarget {
    public final ImageLoadCallback callback;

    public ImageTarget(ImageLoadCallback imageLoadCallback) {
        this.callback = imageLoadCallback;
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        // The loaded image is delivered through LoadImageListener.
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        ImageLoadCallback imageLoadCallback = this.callback;
        if (imageLoadCallback != null) {
            imageLoadCallback.onFailure();
        }
    }
}
