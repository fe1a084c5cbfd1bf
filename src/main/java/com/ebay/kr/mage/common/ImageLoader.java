/*
 * Builds Glide requests from a URL or a drawable resource ID and sends the result to an ImageView,
 * a preload target or a returned Bitmap. loadImage creates the request, applies GlideImageOptions
 * through ImUtils.loadImage, adds an optional fade and a DisplayImageListener, and then starts it.
 * Exceptions thrown while the request is built or started are caught and turned into a failed
 * Result, and for loadImage and preload that leads to onFailure. Outcomes that arrive later reach
 * the callback through the listeners and ImageTarget. loadBitmap instead waits on a future and
 * returns its bitmap, or null.
 */
package com.ebay.kr.mage.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.i_2;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.j_2;
import com.bumptech.glide.load.resource.bitmap.n_2;
import com.bumptech.glide.request.a_2;
import com.bumptech.glide.request.e_2;
import com.bumptech.glide.request.RequestOptions;

import com.ebay.kr.mage.common.extension.GlideImageOptions;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

import kotlinx.coroutines.L_2;

public final class ImageLoader {
    /**
     * Only displayImage and displayImageWithCallback need this instance; the other entry points
     * are static.
     */
    public static final ImageLoader INSTANCE = new ImageLoader();

    public static void clearDiskCache() {
        // Returns at once; the clearing work is inside ImageLoader$clearDiskCache$1, launched in a
        // new scope over L_2.a.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(L_2.a), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImageLoader$clearDiskCache$1(null));
    }

    public static void loadImage(Context context, Integer resourceId, String url, ImageView imageView, GlideImageOptions options, ImageLoadCallback callback, Integer loopCount, boolean useSoftwareLayer) {
        Object result;
        try {
            i_2 request;
            // When k.b_2.H accepts url, the URL is loaded; otherwise a resource ID is used, and it
            // must be positive.
            if (k.b_2.H(url)) {
                a_2 builder = c_2.c(context).c(context).o(url);
                request = (i_2) builder.r(n_2.i, Boolean.FALSE);
                // On API 23 and below, the view is optionally given a software layer (type 1) and
                // decoding prefers ARGB_8888; the layer change remains on the ImageView after this
                // call.
                if (Build.VERSION.SDK_INT <= 23) {
                    if (useSoftwareLayer) {
                        imageView.setLayerType(1, null);
                    }
                    request.a(new RequestOptions().g(DecodeFormat.PREFER_ARGB_8888));
                }
            } else if (resourceId == null || resourceId.intValue() <= 0) {
                // With no usable URL or resource ID the method returns without calling the
                // callback, so the caller is told nothing.
                return;
            } else {
                request = c_2.c(context).c(context).n(resourceId);
            }
            // options is dereferenced here or on the next line, so a null options throws, and the
            // catch turns that into onFailure.
            ImUtils.loadImage(request, options);
            if (options.useFade) {
                V4.b_2 transition = new V4.b_2();
                transition.a = new B4.k_2(300, 10);
                request.J(transition);
            }
            // The listener is given url and loopCount, so loopCount must be non-null when url is
            // non-null.
            request.H(new DisplayImageListener(callback, url, loopCount));
            result = ResultJvm.constructor_impl(request.F(imageView));
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        // Only exceptions thrown synchronously above reach this check; failures during loading go
        // to DisplayImageListener.
        if (ResultJvm.exceptionOrNull_impl(result) != null && callback != null) {
            callback.onFailure();
        }
    }

    /**
     * Defaults to loopCount 0, no resource ID and a software layer, so a URL load never changes
     * the animation loop count.
     */
    public static void loadImage$default(ImageLoader imageLoader, Context context, String url, ImageView imageView, GlideImageOptions options, ImageLoadCallback callback) {
        Integer loopCount = 0;
        loadImage(context, null, url, imageView, options, callback, loopCount, true);
    }

    public static void loadResource(Context context, int resId, ImageView imageView) {
        try {
            i_2 request = c_2.c(context).c(context).n(resId);
            // Errors while building or starting the request are swallowed with no callback, and
            // the Result is discarded.
            request.a(((RequestOptions) new RequestOptions().d(j_2.c)).t(true));
            ResultJvm.constructor_impl(request.F(imageView));
            return;
        } catch (Throwable th) {
            // Failures here become a failed result, and no callback is involved.
            kotlin.ResultKt.createFailure(th);
            return;
        }
    }

    public final void displayImage(Context context, String url, ImageView imageView) {
        // Passes no callback, so success and failure are both silent.
        loadImage$default(this, context, url, imageView, new GlideImageOptions(), null);
    }

    public final void displayImageWithCallback(Context context, String url, AppCompatImageView appCompatImageView, ImageLoadCallback imageLoadCallback) {
        loadImage$default(this, context, url, appCompatImageView, new GlideImageOptions(), imageLoadCallback);
    }

    public static void preload(Context context, String url, GlideImageOptions glideImageOptions, ImageLoadCallback callback) {
        Object result;
        try {
            a_2 builder = c_2.c(context).c(context).o(url);
            i_2 request = (i_2) builder.r(n_2.i, Boolean.FALSE);
            ImUtils.loadImage(request, glideImageOptions == null ? new GlideImageOptions() : glideImageOptions);
            request.H(new LoadImageListener(callback, url));
            ImageTarget target = new ImageTarget(callback);
            request.G(target, null, request, e5.f_2.a);
            result = ResultJvm.constructor_impl(target);
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        if (ResultJvm.exceptionOrNull_impl(result) != null) {
            callback.onFailure();
        }
    }

    /**
     * Returns the bitmap taken from future.get(), or null if building the request or waiting on it
     * throws anything.
     */
    public static Bitmap loadBitmap(Context context, String url) {
        Object result;
        Bitmap bitmap;
        try {
            i_2 request = c_2.c(context).c(context).c(Bitmap.class).a(com.bumptech.glide.l.k).I(url);
            e_2 future = new e_2();
            request.G(future, future, request, e5.f_2.b);
            result = ResultJvm.constructor_impl((Bitmap) future.get());
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        if (!ResultJvm.isFailure_impl(result)) {
            bitmap = (Bitmap) result;
        } else {
            bitmap = null;
        }
        return bitmap;
    }
}
