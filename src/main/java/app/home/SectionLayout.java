/*
 * Base for the home section layouts. Each subclass singleton carries a LayoutInfo, and the shared
 * methods pick item spacing, column count, edge padding and item width by checking which singleton
 * the layout equals. Carousel X2, carousel X3 and the deal carousel get special values, while
 * every other layout falls back to the defaults.
 */
package app.home;

import androidx.compose.foundation.layout.Arrangement.Horizontal;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.PaddingValues;

import java.util.Collections;
import java.util.Set;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.PaddingJvm;

public abstract class SectionLayout {
    public static final float cardSpacing;
    public static final float smallSpacing;
    public static final float carouselWidth;
    public static final float narrowCarouselWidth;
    public static final float baseSpacing;
    public static final float defaultSpacing;
    public static final Set carouselSet;
    public final LayoutInfo layoutInfo;
    public final HorizontalOrVertical itemSpacing;
    public final HorizontalOrVertical edgePadding;

    public SectionLayout(LayoutInfo layoutInfo) {
        this.layoutInfo = layoutInfo;
        Horizontal linearSpacing = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
        // Carousel X2 and X3 space items by smallSpacing (8), the deal carousel by 10, and every
        // other layout by 8.
        this.itemSpacing = ArrangementJvm.spacedBy(equals(CarouselX2Layout.INSTANCE) || equals(CarouselX3Layout.INSTANCE) ? smallSpacing : this instanceof DealCarouselLayout ? 10 : 8);
        // Edge spacing is 12 for every layout.
        this.edgePadding = ArrangementJvm.spacedBy(12);
    }

    // 모든 레이아웃 공통으로 사용될 라인 개수를 반환함
    public final int resolveColumns(int i) {
        if (equals(CarouselX2Layout.INSTANCE) || equals(CarouselX3Layout.INSTANCE)) {
            // Carousels X2 and X3 take the requested count but at least 1, so 0 gives 1 and 3
            // gives 3.
            return i >= 1 ? i : 1;
        }
        // Other layouts read rows from a CarouselLayoutInfo, which gives 1 for the deal carousel.
        // They return 1 for any other info, including a ColumnsLayoutInfo.
        CarouselLayoutInfo carouselLayoutInfo = this.layoutInfo instanceof CarouselLayoutInfo ? (CarouselLayoutInfo) this.layoutInfo : null;
        return carouselLayoutInfo != null ? carouselLayoutInfo.rows : 1;
    }

    public final PaddingValues createEdgePadding() {
        // Only the three carousel layouts get cardSpacing-based padding; every other layout gets
        // padding built from zeros.
        return !equals(CarouselX2Layout.INSTANCE) && !equals(CarouselX3Layout.INSTANCE) && !equals(DealCarouselLayout.INSTANCE) ? PaddingJvm.paddingValues(0.0f, 0.0f, 0.0f, 0.0f, 0) : PaddingJvm.paddingValues(2, cardSpacing);
    }

    //itemWidth 설정
    public final float calculateItemWidth(int i, float width) {
        if (equals(CarouselX2Layout.INSTANCE)) {
            return carouselWidth;
        }
        if (equals(CarouselX3Layout.INSTANCE)) {
            return narrowCarouselWidth;
        }
        if (equals(DealCarouselLayout.INSTANCE)) {
            // For the deal carousel, a count of 1 makes the card span the width less cardSpacing
            // on each side (360 gives 328); any other count gives a fixed 310.
            return i == 1 ? width - (cardSpacing * 2) : DealCarouselLayout.dealCarouselHeight;
        }
        // Non-carousel layouts use the full available width unchanged.
        return width;
    }

    static {
        cardSpacing = 16;
        smallSpacing = 8;
        carouselWidth = 136;
        narrowCarouselWidth = 104;
        baseSpacing = 12;
        // defaultSpacing is simply baseSpacing, so both are 12.
        defaultSpacing = baseSpacing;
        // The set holds only the X2 carousel singleton.
        carouselSet = Collections.singleton(CarouselX2Layout.INSTANCE);
    }
}
