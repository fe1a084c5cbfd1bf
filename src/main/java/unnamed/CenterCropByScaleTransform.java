/*
 * Glide bitmap transformation that crops a centered region scaled from the source dimensions. The
 * requested output size is ignored.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import kotlin.text.Charsets;

public final class CenterCropByScaleTransform extends BitmapTransformation {
    public final double scale;

    public CenterCropByScaleTransform(double scale) {
        this.scale = scale;
    }

    // Crops the centered region whose size is the source size times scale
    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int srcWidth = toTransform.getWidth();
        int srcHeight = toTransform.getHeight();
        // For example, a 1000x800 source at scale 0.5 gives 500x400 at offset (250, 200). A scale
        // above 1 makes the offsets negative, which createBitmap rejects.
        int newWidth = (int) (srcWidth * scale);
        int newHeight = (int) (srcHeight * scale);
        int x = (srcWidth - newWidth) / 2;
        int y = (srcHeight - newHeight) / 2;
        return Bitmap.createBitmap(toTransform, x, y, newWidth, newHeight);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The scale is part of the cache key, so results for different scales are cached apart.
        messageDigest.update(("CenterCropByScale-" + scale).getBytes(Charsets.UTF_8));
    }
}
