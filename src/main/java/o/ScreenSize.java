/*
 * Reads the display metrics of the context's resources into a Point; getScreenSize and
 * getDisplaySize both hand off to getSize, so all three give the same size.
 */
package o;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * The screen size in pixels (x = width, y = height).
 */
public final class ScreenSize {

    private ScreenSize() {
    }

    /**
     * Each call builds a new Point, so a caller may change it freely.
     */
    public static Point getSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static Point getScreenSize(Context context) {
        return getSize(context);
    }

    public static Point getDisplaySize(Context context) {
        return getSize(context);
    }
}
