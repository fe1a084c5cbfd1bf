/*
 * Item spacing of 10 dp in pixels whose v() and x() overrides both return true, where the
 * ItemSpacing defaults return false; q() keeps its false default.
 */
package display;

import android.content.res.Resources;

public final class FlaggedFixedSpacing extends ItemSpacing {
    public final int size = (int) (10 * Resources.getSystem().getDisplayMetrics().density);
    public final boolean first = true;
    public final boolean last = true;

    @Override
    public final boolean v() {
        return this.first;
    }

    @Override
    public final boolean x() {
        return this.last;
    }

    @Override // display.ItemSpacing
    public final int getSpacing() {
        return this.size;
    }
}
