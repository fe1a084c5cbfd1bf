package app.home.model2;

import java.util.List;

/**
 * Stores a resource id and a value. The value stays null when the int-only or no-argument
 * constructor is used.
 */
public abstract class InsetsAnimationCallback {
    public int styleRes;
    public Object value;

    public InsetsAnimationCallback(int styleRes, Boolean value) {
        this.styleRes = styleRes;
        this.value = value;
    }

    public InsetsAnimationCallback(int styleRes) {
        this.styleRes = styleRes;
    }

    public abstract androidx.core.view.I0_2 onProgress(androidx.core.view.I0_2 insets, List animations);

    public abstract androidx.compose.foundation.lazy.layout.N_2 onStart(androidx.core.view.s0_2 animation,
            androidx.compose.foundation.lazy.layout.N_2 bounds);

    /**
     * Empty hooks, so subclasses override only the ones they need.
     */
    public void onPrepare(androidx.core.view.s0_2 animation) {
    }

    public void onEnd() {
    }

    public InsetsAnimationCallback() {
    }
}
