/*
 * Holds the lookup state for an animation. It takes either five given keyframe providers, or, for
 * a drawable callback, fresh font and image maps, a default font extension and the host view's
 * AssetManager.
 */
package animation.model;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.compose.r_2;

import app.utils.LogUtil;

import java.util.HashMap;

public final class AnimationContext {
    public final Object fonts;
    public final Object delegate;
    public final Object imageAssets;
    public Object fontExtension;
    public final Object assets;

    public AnimationContext(KeyframeValueProvider delegate, KeyframeValueProvider fonts, ShapeKeyframeProvider imageAssets, ShapeKeyframeProvider assets, KeyframeValueProvider fontExtension) {
        this.delegate = delegate;
        this.fonts = fonts;
        this.imageAssets = imageAssets;
        this.assets = assets;
        this.fontExtension = fontExtension;
    }

    public AnimationContext(Drawable.Callback callback) {
        this.delegate = new r_2();
        this.fonts = new HashMap<>();
        this.imageAssets = new HashMap<>();
        this.fontExtension = ".ttf";
        // Assets come only from a View callback; any other callback, including null, logs a
        // warning and leaves assets null, so image loading has no source.
        if (!(callback instanceof View)) {
            LogUtil.warn("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
            return;
        }
        this.assets = ((View) callback).getContext().getAssets();
    }
}
