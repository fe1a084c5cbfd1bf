/*
 * Turns image data already held in memory into a fetch result, choosing the path by a kind code
 * fixed at construction. Bitmaps and drawables come back as drawable results, while byte arrays
 * and ByteBuffers are wrapped as readable byte sources for decoding. Every result is tagged
 * DataSource.MEMORY. Vector drawables are first drawn into a bitmap, and the result records
 * whether that happened.
 */
package app.fetch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import app.drawable.CompatVectorDrawable;
import app.ui.UiHelpers;

import coil3.decode.DataSource;
import coil3.decode.r_2;
import coil3.n_2;
import coil3.request.Options;
import coil3.size.Precision;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

import okio.Buffer;
import okio.Okio;

public final class ImageResultProducer implements Fetchable {

    // 0: Bitmap, 1: byte[], 2: ByteBuffer, anything else: Drawable
    public final int kind;

    public final Object data;

    public final Options options;

    public ImageResultProducer(
            Object data,
            Options options,
            int kind
    ) {
        this.kind = kind;
        this.data = data;
        this.options = options;
    }

    /**
     * Each branch builds its result and returns directly, so this call never suspends.
     */
    @Override public Object fetch(Continuation continuation) {
        switch (kind) {
            case 0: {
                Resources resources = options.a.getResources();
                return new DuplicateNotificationFilter(n_2.c(new BitmapDrawable(resources, (Bitmap) data)), false, DataSource.MEMORY);
            }
            case 1: {
                // okio copies the array into a fresh Buffer, so later changes to the array do not
                // reach the source.
                Buffer buffer = new Buffer().write((byte[]) data);
                return new SourceFetchResult(UiHelpers.wrapSource(buffer, options.f), null, DataSource.MEMORY);
            }
            case 2: {
                ByteBuffer byteBuffer = (ByteBuffer) data;
                // The ByteBuffer is read through ByteBufferSource, which slices it, so reading
                // leaves the caller's buffer position untouched.
                return new SourceFetchResult(new r_2(Okio.buffer(new ByteBufferSource(byteBuffer)), options.f, new coil3.decode.e_2(byteBuffer)), null, DataSource.MEMORY);
            }
            default: {
                Bitmap.Config[] validConfigs = coil3.util.k_2.a;
                Drawable drawable = (Drawable) data;
                // Vector drawables are rasterized to a bitmap before being handed out
                boolean safeConversionNeeded = drawable instanceof VectorDrawable || drawable instanceof CompatVectorDrawable;
                if (safeConversionNeeded) {
                    // Draws the vector into a bitmap using values from the request options,
                    // passing true as the last argument only when the request precision is
                    // INEXACT.
                    Bitmap bitmap = coil3.util.f_2.d(drawable, coil3.request.i_2.a(options), options.b, options.c, options.d == Precision.INEXACT);
                    Resources resources = options.a.getResources();
                    drawable = new BitmapDrawable(resources, bitmap);
                }
                // The boolean is true only when the drawable was rasterized above; the bitmap
                // branch passes false.
                return new DuplicateNotificationFilter(n_2.c(drawable), safeConversionNeeded, DataSource.MEMORY);
            }
        }
    }
}
