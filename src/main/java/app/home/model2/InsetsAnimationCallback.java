/*
 * An abstract base that holds a style resource int and an optional value. It declares abstract
 * onProgress and onStart hooks over the window insets animation types. onPrepare and onEnd are
 * empty defaults that subclasses may override.
 */
package app.home.model2;

import java.util.List;

public abstract class InsetsAnimationCallback {
    public int styleRes;
    public Object value;

    public InsetsAnimationCallback(int styleRes, Boolean value) {
        this.styleRes = styleRes;
        this.value = value;
    }

    /**
     * Leaves value null. The no-argument constructor also leaves styleRes at 0.
     */
    public InsetsAnimationCallback(int styleRes) {
        this.styleRes = styleRes;
    }

    public abstract androidx.core.view.WindowInsetsCompat onProgress(androidx.core.view.WindowInsetsCompat insets, List animations);

    public abstract androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat onStart(androidx.core.view.WindowInsetsAnimationCompat animation,
            androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat bounds);

    public void onPrepare(androidx.core.view.WindowInsetsAnimationCompat animation) {
    }

    public void onEnd() {
    }

    public InsetsAnimationCallback() {
    }
}
