package com.ebay.kr.mage.common;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import kotlinx.coroutines.C_2;
import kotlinx.coroutines.L_2;

/**
 * Glide request listener for images shown by ImageLoader.loadImage. On failure, c launches a
 * coroutine built around the callback, and the GlideException is not passed on. On success, f
 * gives the callback a bitmap taken from a BitmapDrawable or an X4.b_2 drawable, then applies
 * loopCount to X4.b_2 drawables. The callback may be null, and success then skips it.
 */
public final class DisplayImageListener implements com.bumptech.glide.request.f_2 {
    public final ImageLoadCallback callback;
    public final String url;
    /**
     * Unboxed in f whenever url is non-null, so it must not be null in that case; ImageLoader's
     * defaults pass 0.
     */
    public final Integer loopCount;

    public DisplayImageListener(ImageLoadCallback imageLoadCallback, String str, Integer num) {
        this.callback = imageLoadCallback;
        this.url = str;
        this.loopCount = num;
    }

    @Override
    public final void c(GlideException glideException) {
        Nh.e_2 dispatcher = L_2.a;
        // launch returns at once, so the failure work runs later in a new scope over
        // kotlinx.coroutines.internal.m_2.a and not inside this call.
        kotlinx.coroutines.BuildersKt.launch(
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.internal.m_2.a),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new ImageLoader$displayImage$1$1$onLoadFailed$1(this.callback, null));
    }

    @Override
    public final void f(Object obj) {
        Drawable drawable = (Drawable) obj;
        boolean isBitmap = drawable instanceof BitmapDrawable;
        ImageLoadCallback imageLoadCallback = this.callback;
        String url = this.url;
        if (isBitmap) {
            if (imageLoadCallback != null) {
                imageLoadCallback.onSuccess(url, ((BitmapDrawable) drawable).getBitmap());
            }
        } else if ((drawable instanceof X4.b_2) && imageLoadCallback != null) {
            imageLoadCallback.onSuccess(url, ((X4.f_2) ((X4.b_2) drawable).a.b).l_2);
        }
        if (url != null) {
            Integer loopCount = this.loopCount;
            // Loop settings apply only to positive counts on X4.b_2 drawables; with the default 0
            // nothing changes.
            if (loopCount.intValue() > 0 && (drawable instanceof X4.b_2)) {
                X4.b_2 gifDrawable = (X4.b_2) drawable;
                int intValue = loopCount.intValue();
                int iterations = 1;
                int maxLoopCount = -1;
                if (intValue > 0 || intValue == -1 || intValue == 0) {
                    if (intValue == 0) {
                        // Intrinsic loop count taken from the GIF header
                        int intrinsicCount = ((X4.f_2) gifDrawable.a.b).a.l.l;
                        if (intrinsicCount != -1) {
                            if (intrinsicCount == 0) {
                                iterations = 0;
                            } else {
                                iterations = intrinsicCount + 1;
                            }
                        }
                        if (iterations != 0) {
                            maxLoopCount = iterations;
                        }
                        gifDrawable.g = maxLoopCount;
                        return;
                    }
                    // For a positive count the value is stored as given; for example, loopCount 3
                    // sets g to 3.
                    gifDrawable.g = intValue;
                    return;
                }
                throw new IllegalArgumentException("Loop count must be greater than 0, or equal to GlideDrawable.LOOP_FOREVER, or equal to GlideDrawable.LOOP_INTRINSIC");
            }
        }
    }
}
