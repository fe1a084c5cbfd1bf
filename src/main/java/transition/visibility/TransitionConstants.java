/*
 * Holds NO_VALUE, which is 0, the lower progress bound that FadeUpdateListener uses.
 */
package transition.visibility;

import android.graphics.RectF;

public abstract class TransitionConstants {
    public static final int NO_VALUE;

    static {
        NO_VALUE = 0;
        new RectF();
    }
}
