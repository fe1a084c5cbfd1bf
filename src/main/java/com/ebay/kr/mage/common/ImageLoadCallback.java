/*
 * Receives the outcome of an image load: onSuccess with the URL and bitmap, or onFailure with no
 * detail.
 */
package com.ebay.kr.mage.common;

import android.graphics.Bitmap;

public interface ImageLoadCallback {
    void onFailure();

    void onSuccess(String url, Bitmap bitmap);
}
