/*
 * Holds a Lottie animation's image assets by id, a root path normalized to end in '/', and, when
 * built from a View callback, that view's application Context; other callbacks leave context null.
 */
package assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieImageAsset;

import java.util.Map;

public final class ImageAssetManager {
    public final Context context;
    public final String baseUrl;
    public final Map<String, LottieImageAsset> images;
    public static final Object lock = new Object();

    public ImageAssetManager(Drawable.Callback view, String rootPath, Map<String, LottieImageAsset> imageAssetMap) {
        // "images" becomes "images/" and "images/" stays as is; null and "" are kept as given
        // because TextUtils.isEmpty covers both.
        baseUrl = TextUtils.isEmpty(rootPath) || rootPath.charAt(rootPath.length() - 1) == '/' ? rootPath : rootPath + '/';
        images = imageAssetMap;

        if (!(view instanceof View)) {
            context = null;
            return;
        }

        context = ((View) view).getContext().getApplicationContext();
    }

    public void putBitmap(String id, Bitmap bitmap) {
        // The lock is static, so every instance shares it; an id missing from images yields null
        // here and a NullPointerException.
        synchronized (lock) {
            images.get(id).setBitmap(bitmap);
        }
    }
}
