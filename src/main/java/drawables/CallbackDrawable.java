/*
 * Abstract Drawable that is also a Drawable.Callback and a DrawableDelegate, leaving
 * drawableChanged to subclasses.
 */
package drawables;

import android.graphics.drawable.Drawable;

public abstract class CallbackDrawable extends Drawable implements Drawable.Callback, DrawableDelegate {
    public abstract void drawableChanged(Drawable drawable);
}
