package drawables;

import android.graphics.drawable.Drawable;

/** Told when a drawable it wraps has changed. */
public interface DrawableDelegate {
    void drawableChanged(Drawable drawable);
}
