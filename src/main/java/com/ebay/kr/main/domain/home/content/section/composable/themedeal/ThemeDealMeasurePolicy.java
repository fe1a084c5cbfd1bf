package com.ebay.kr.main.domain.home.content.section.composable.themedeal;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import app.compose.content.PlacementLambda;
import app.compose.jvm.ConstraintsJvm;
import app.compose.jvm.DpJvm;
import app.compose.jvm.MeasureJvm;
import app.ui.theme.ThemeLambda;

import com.ralmelix.elbenix.im.message.detail.bubble.CardPagerLayouts;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Measures a card pager whose height stays fixed while it is swiped: every page is measured first
 * (pageContent with the page index, as the sliding measure does for its two pages), and the pager
 * (pagerContent) then gets exactly the tallest page's height, so no page change resizes it.
 */
public final class ThemeDealMeasurePolicy implements Function2 {
    public final float pageSpacing;
    public final int pageCount;
    public final androidx.compose.runtime.internal.ComposableLambda pageContent;
    public final androidx.compose.runtime.internal.ComposableLambda pagerContent;

    public ThemeDealMeasurePolicy(float pageSpacing, int pageCount, androidx.compose.runtime.internal.ComposableLambda pageContent,
            androidx.compose.runtime.internal.ComposableLambda pagerContent) {
        this.pageSpacing = pageSpacing;
        this.pageCount = pageCount;
        this.pageContent = pageContent;
        this.pagerContent = pagerContent;
    }

    @Override
    public final Object invoke(Object scope, Object constraints) {
        SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) scope;
        long packed = ConstraintsJvm.unbox(constraints);
        // Pages are measured as wide as the pager shows them: the width plus the spacing on both
        // sides, which the pager's padding measure takes back off. Unbounded widths get no spacing.
        int spacingPx = ConstraintsJvm.hasBoundedWidth(packed) ? DpJvm.roundToPx(measureScope, this.pageSpacing) : 0;
        long pageConstraints;
        if (spacingPx == 0) {
            pageConstraints = ConstraintsJvm.constraints(ConstraintsJvm.minWidth(packed), ConstraintsJvm.maxWidth(packed), 0, 0, 12);
        } else {
            int width = spacingPx * 2 + ConstraintsJvm.maxWidth(packed);
            pageConstraints = ConstraintsJvm.constraints(width, width, 0, 0, 12);
        }
        int slotHeight = 0;
        for (int page = 0; page < this.pageCount; page++) {
            int height = CardPagerLayouts.measureSlotHeight(measureScope, this.pageContent, pageConstraints, "page-" + page, page);
            if (height > slotHeight) {
                slotHeight = height;
            }
        }
        long contentConstraints = ConstraintsJvm.constraints(ConstraintsJvm.minWidth(packed), ConstraintsJvm.maxWidth(packed), slotHeight, slotHeight);
        ThemeLambda pager = new ThemeLambda(this.pagerContent, 12);
        List measurables = measureScope.subcompose("pager", (Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1011086209, true, pager));
        ArrayList placeables = new ArrayList<>(measurables.size());
        int displayWidth = ConstraintsJvm.minWidth(packed);
        for (Object measurable : measurables) {
            Placeable placeable = MeasureJvm.measure((Measurable) measurable, contentConstraints);
            placeables.add(placeable);
            // The layout is as wide as the widest placeable, at least minWidth.
            if (placeable.getWidth() > displayWidth) {
                displayWidth = placeable.getWidth();
            }
        }
        return measureScope.layout(displayWidth, slotHeight, kotlin.collections.MapsKt.emptyMap(), new PlacementLambda(4, placeables));
    }
}
