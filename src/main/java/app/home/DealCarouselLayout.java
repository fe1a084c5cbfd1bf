/*
 * Singleton deal carousel layout. SectionLayout gives it 10 spacing, edge padding and a row count
 * from its CarouselLayoutInfo, and it widens a lone card to the full width.
 */
package app.home;

import app.compose.jvm.PaddingJvm;

public final class DealCarouselLayout extends SectionLayout {
    public static final DealCarouselLayout INSTANCE = new DealCarouselLayout(new CarouselLayoutInfo());
    public static final float dealCarouselHeight;

    public DealCarouselLayout(LayoutInfo layoutInfo) {
        super(layoutInfo);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof DealCarouselLayout;
        }
        return true;
    }

    public int hashCode() {
        return 252500714;
    }

    public String toString() {
        return "DealCarousel";
    }

    static {
        // 310 is also the item width that SectionLayout.calculateItemWidth returns for deal cards
        // whenever the count is not 1.
        dealCarouselHeight = 310;
        PaddingJvm.paddingValues(0.0f, 0.0f, 0.0f, 12, 7);
    }
}
