/*
 * Item spacing of 10 dp in pixels that turns v(), x() and q() from their false ItemSpacing
 * defaults to true. The type passed to the constructor is stored and switched on, but every branch
 * assigns or returns the same values, so all results are the same for any type.
 */
package display;

import android.content.res.Resources;

public final class FlaggedItemSpacing extends ItemSpacing {
    /**
     * Used only to pick a switch branch; no returned value depends on it.
     */
    public final int type;
    public final int size;
    public final boolean first;
    public final boolean last;
    public final boolean lastVisible;

    public FlaggedItemSpacing(int type) {
        this.type = type;
        // Both variants use the same values.
        switch (type) {
            case 1:
                // 10 dp times the system density, truncated: at density 1.5 this is 15 px.
                size = (int) (10 * Resources.getSystem().getDisplayMetrics().density);
                first = true;
                last = true;
                lastVisible = true;
                return;
            default:
                size = (int) (10 * Resources.getSystem().getDisplayMetrics().density);
                first = true;
                last = true;
                lastVisible = true;
                return;
        }
    }

    @Override
    public final boolean v() {
        switch (type) {
            case 0:
                return this.first;
            default:
                return this.first;
        }
    }

    @Override
    public final boolean x() {
        switch (type) {
            case 0:
                return this.last;
            default:
                return this.last;
        }
    }

    @Override
    public final boolean q() {
        switch (type) {
            case 0:
                return this.lastVisible;
            default:
                return this.lastVisible;
        }
    }

    @Override // display.ItemSpacing
    public final int getSpacing() {
        switch (type) {
            case 0:
                return this.size;
            default:
                return this.size;
        }
    }
}
