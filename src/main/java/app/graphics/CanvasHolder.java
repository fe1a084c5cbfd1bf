package app.graphics;

import android.graphics.Canvas;

/**
 * Holds one Canvas: save saves its state (returning the save count), isCanvas tells whether the
 * given canvas is the held one (by identity).
 */
public interface CanvasHolder {

    int save();

    boolean isCanvas(Canvas canvas);
}
