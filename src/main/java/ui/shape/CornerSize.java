/*
 * Gives a corner size in pixels for the bounds passed in.
 */
package ui.shape;

import android.graphics.RectF;

public interface CornerSize {
    float getCornerSize(RectF rectF);
}
