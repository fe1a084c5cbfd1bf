package app.compose.content;

import android.widget.FrameLayout;

/**
 * Abstract base whose only constructor is protected and takes no arguments.
 */
public abstract class BaseFrameLayout extends FrameLayout {
    // Holder for the annotations of the dataAt property.
    public static void getDataAtProperty$annotations() {}

    protected BaseFrameLayout() {
        super(null);
    }
}
