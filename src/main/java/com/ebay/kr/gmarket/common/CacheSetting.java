package com.ebay.kr.gmarket.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

/** Loads a picture (a file path or file:// URI) scaled down to about the size it is shown at, as the Q&A form's photo slots show it. */
public final class CacheSetting {
    private CacheSetting() {
    }

    /** The picture at uri decoded at the power-of-two scale that still covers width x height; null when it cannot be read. */
    public static Bitmap loadBitmap(Context context, String uri, int width, int height) {
        if (uri == null) return null;
        String path = uri.startsWith("file://") ? Uri.parse(uri).getPath() : uri;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (width > 0 && height > 0 && bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
