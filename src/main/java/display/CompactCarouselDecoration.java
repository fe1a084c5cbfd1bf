/*
 * Fixed spacing and layout values for a carousel decoration: five spans, a start offset of 1, 4 dp
 * start and end spacing and 8 dp top and bottom spacing, each handed back unchanged by the
 * CarouselDecoration getters, with r() returning the enabled field, which is always true.
 */
package display;

import android.content.res.Resources;

public final class CompactCarouselDecoration extends CarouselDecoration {
    public final int spanCount = 5;
    public final int startOffset = 1;
    /**
     * Each dp value becomes pixels by multiplying by the system display density once, when the
     * object is built, and truncating; at density 2.75, 4 dp gives 11 px and 8 dp gives 22 px.
     */
    public final int startSpacing = (int) (4 * Resources.getSystem().getDisplayMetrics().density);
    public final int endSpacing = (int) (4 * Resources.getSystem().getDisplayMetrics().density);
    public final int topSpacing = (int) (8 * Resources.getSystem().getDisplayMetrics().density);
    public final int bottomSpacing = (int) (8 * Resources.getSystem().getDisplayMetrics().density);
    public final boolean enabled = true;

    @Override // display.CarouselDecoration
    public final int getStartSpacing() {
        return this.startSpacing;
    }

    @Override // display.CarouselDecoration
    public final int getStartOffset() {
        return this.startOffset;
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

    @Override
    public final boolean r() {
        return this.enabled;
    }
}
