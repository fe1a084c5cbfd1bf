/*
 * Item spacing of 8 dp in pixels, taken from the system display density when the object is built.
 */
package display;

import android.content.res.Resources;

public final class GapSpacing extends ItemSpacing {
    public final int size = (int) (8 * Resources.getSystem().getDisplayMetrics().density);

    @Override // display.ItemSpacing
    public final int getSpacing() {
        return this.size;
    }
}
