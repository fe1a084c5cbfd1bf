/*
 * Tints images loaded by Glide with one color. transform draws the source onto a pooled bitmap of
 * the same size through a SRC_ATOP color filter. equals, hashCode and the disk cache key all
 * depend only on color, so transformations with different colors are cached as separate results.
 */
package com.ebay.kr.mage.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import java.security.MessageDigest;

public final class ColorFilterTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    public final int color;

    public ColorFilterTransformation(int color) {
        this.color = color;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The color is appended as a decimal int, for example 0xFFFF0000 gives "-65536", so equal
        // colors always give the same digest input.
        StringBuilder sb = new StringBuilder("com.ralmelix.gds.component.common.ColorFilterTransformation");
        sb.append(this.color);
        byte[] bytes = sb.toString().getBytes(com.bumptech.glide.load.Key.CHARSET);
        messageDigest.update(bytes);
    }

    @Override
    public final Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        Bitmap.Config config;
        // outWidth and outHeight are not used; the output always has the source's size.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config sourceConfig = bitmap.getConfig();
        if (sourceConfig != null) {
            config = sourceConfig;
        } else {
            // Bitmap.getConfig can return null, and in that case the pooled bitmap is requested as
            // ARGB_8888.
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap filtered = pool.get(width, height, config);
        // The source density is copied so the tinted bitmap scales on screen the same way the
        // source did.
        filtered.setDensity(bitmap.getDensity());
        Canvas canvas = new Canvas(filtered);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // SRC_ATOP keeps each pixel's alpha and replaces its color; for an opaque color, a
        // half-transparent source pixel becomes that color at half opacity.
        paint.setColorFilter(new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return filtered;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ColorFilterTransformation) || ((ColorFilterTransformation) obj).color != this.color) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Derived from color alone, so equal instances under equals always have equal hashes.
        return this.color + 1049294786;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ColorFilterTransformation(color=");
        sb.append(this.color);
        sb.append(')');
        return sb.toString();
    }
}
