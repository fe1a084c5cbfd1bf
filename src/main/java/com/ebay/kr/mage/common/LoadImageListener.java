/*
 * Glide request listener used by ImageLoader.preload. On failure, c launches a coroutine built
 * around the callback and does not pass the exception on. On success, f gives the callback a
 * bitmap from a BitmapDrawable or an X4.b_2 drawable. Other drawable types produce no success
 * call.
 */
package com.ebay.kr.mage.common;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import kotlinx.coroutines.L_2;

public final class LoadImageListener implements com.bumptech.glide.request.f_2 {
    /**
     * Used without null checks in f, so it must be non-null whenever a load succeeds.
     */
    public final ImageLoadCallback callback;
    public final String url;

    public LoadImageListener(ImageLoadCallback imageLoadCallback, String str) {
        this.callback = imageLoadCallback;
        this.url = str;
    }

    @Override
    public final void c(GlideException glideException) {
        Nh.e_2 dispatcher = L_2.a;
        // launch returns immediately, so the failure work runs later in a new scope over
        // kotlinx.coroutines.internal.m_2.a.
        kotlinx.coroutines.BuildersKt.launch(
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.internal.m_2.a),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new ImageLoader$loadImage$1$1$onLoadFailed$1(this.callback, null));
    }

    @Override
    public final void f(Object obj) {
        Drawable drawable = (Drawable) obj;
        boolean isBitmap = drawable instanceof BitmapDrawable;
        ImageLoadCallback imageLoadCallback = this.callback;
        String url = this.url;
        if (isBitmap) {
            imageLoadCallback.onSuccess(url, ((BitmapDrawable) drawable).getBitmap());
        } else {
            if (drawable instanceof X4.b_2) {
                // The bitmap passed on is the one held in the l_2 field of the drawable's state.
                imageLoadCallback.onSuccess(url, ((X4.f_2) ((X4.b_2) drawable).a.b).l_2);
            }
        }
    }
}
