package app.compose.content;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Abstract base whose only constructor is protected and takes the view's context.
 */
public abstract class BaseFrameLayout extends FrameLayout {
    // Holder for the annotations of the dataAt property.
    public static void getDataAtProperty$annotations() {}

    protected BaseFrameLayout(Context context) {
        super(context);
    }
}
