/*
 * Carousel decoration values for a two-span layout with wider 16 dp start and end spacing, 8 dp
 * top and bottom spacing and a start offset of 0.
 */
package display;

import android.content.res.Resources;

public final class LargeCarouselDecoration extends CarouselDecoration {
    public final int spanCount = 2;
    /**
     * Pixel sizes come from the system display density at construction, truncated; at density 3,
     * 16 dp is 48 px and 8 dp is 24 px.
     */
    public final int startSpacing = (int) (16 * Resources.getSystem().getDisplayMetrics().density);
    public final int endSpacing = (int) (16 * Resources.getSystem().getDisplayMetrics().density);
    public final int topSpacing = (int) (8 * Resources.getSystem().getDisplayMetrics().density);
    public final int bottomSpacing = (int) (8 * Resources.getSystem().getDisplayMetrics().density);

    @Override // display.CarouselDecoration
    public final int getStartSpacing() {
        return this.startSpacing;
    }

    @Override // display.CarouselDecoration
    public final int getSpanCount() {
        return this.spanCount;
    }

    @Override // display.CarouselDecoration
    public final int getTopSpacing() {
        return this.topSpacing;
    }

    @Override // display.CarouselDecoration
    public final int getEndSpacing() {
        return this.endSpacing;
    }

    @Override // display.CarouselDecoration
    public final int getBottomSpacing() {
        return this.bottomSpacing;
    }

    /**
     * The offset is a literal 0 rather than a stored field, and r() is not overridden in this
     * class.
     */
    @Override // display.CarouselDecoration
    public final int getStartOffset() {
        return 0;
    }
}
