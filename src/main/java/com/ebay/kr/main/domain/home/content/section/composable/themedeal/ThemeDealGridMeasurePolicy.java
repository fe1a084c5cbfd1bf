/*
 * Measures a grid whose items step along x in a fixed number of lanes stacked along y, plus an
 * optional trailing slot, and returns a layout whose placement is done by ThemeDealPlacementBlock.
 * For each item, index % columns picks the lane and index / columns picks the step. The measure
 * pass works out the lane heights, step count, step width and pixel paddings. It passes them with
 * the scroll state and both callbacks to the placement block, which places items and reports
 * visibility. The intrinsic measurement hooks defer to the base class defaults.
 */
package com.ebay.kr.main.domain.home.content.section.composable.themedeal;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import app.compose.jvm.DpJvm;
import androidx.compose.ui.layout.Measurable;
import app.compose.jvm.JvmMeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

import app.compose.jvm.MeasureJvm;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThemeDealGridMeasurePolicy extends JvmMeasurePolicy {
    public final PaddingValues contentPadding;
    public final androidx.compose.runtime.internal.ComposableLambda header;
    /**
     * Number of lanes; it must be at least 1 because indexes are divided by it and the lane array
     * needs a first entry.
     */
    public final int columns;
    /**
     * Converted to pixels and put between lanes, so it adds to the layout height.
     */
    public final float horizontalSpacing;
    /**
     * Converted to pixels and put between steps along x, and once more between the grid and the
     * trailing slot.
     */
    public final float verticalSpacing;
    /**
     * Supplies the scroll position and viewport size used to decide which items and whether the
     * trailing slot count as visible.
     */
    public final ScrollState scrollState;
    public final Function0 onEndReached;
    public final Function1 onItemVisible;

    public ThemeDealGridMeasurePolicy(PaddingValues contentPadding, androidx.compose.runtime.internal.ComposableLambda header, int columns, float horizontalSpacing, float verticalSpacing, ScrollState scrollState, Function0 onEndReached, Function1 onItemVisible) {
        this.contentPadding = contentPadding;
        this.header = header;
        this.columns = columns;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.scrollState = scrollState;
        this.onEndReached = onEndReached;
        this.onItemVisible = onItemVisible;
    }

    @Override
    public final MeasureResult a(MeasureScope measureScope, List measurables, long constraints) {
        // Every item and the trailing slot are measured with this one copy of the incoming
        // constraints.
        long looseConstraints = MeasureJvm.copy(constraints, 0, 0, 0, 0, 14);
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        PaddingValues padding = contentPadding;
        // Padding is resolved for the current layout direction and rounded to whole pixels before
        // use.
        int paddingLeft = DpJvm.roundToPx(measureScope, MeasureJvm.leftPadding(padding, layoutDirection));
        int paddingRight = DpJvm.roundToPx(measureScope, MeasureJvm.rightPadding(padding, measureScope.getLayoutDirection()));
        int paddingTop = DpJvm.roundToPx(measureScope, MeasureJvm.topPadding(padding));
        int paddingBottom = DpJvm.roundToPx(measureScope, MeasureJvm.bottomPadding(padding));
        boolean hasHeader;
        if (header != null) {
            hasHeader = true;
        } else {
            hasHeader = false;
        }
        // The extra slot content, when present, is the last measurable.
        List gridMeasurables = hasHeader ? kotlin.collections.CollectionsKt.dropLast(measurables, 1) : measurables;
        Measurable headerMeasurable;
        if (hasHeader) {
            headerMeasurable = (Measurable) kotlin.collections.CollectionsKt.last(measurables);
        } else {
            headerMeasurable = null;
        }
        // columnWidths ends up holding the tallest item height found in each lane.
        int columnCount = columns;
        int[] columnWidths = new int[columnCount];
        ArrayList placeables = new ArrayList<>();
        int index = 0;
        for (Object measurable : gridMeasurables) {
            int nextIndex = index + 1;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Placeable placeable = MeasureJvm.measure((Measurable) measurable, looseConstraints);
            placeables.add(placeable);
            int columnIndex = index % columnCount;
            columnWidths[columnIndex] = Math.max(columnWidths[columnIndex], placeable.getHeight());
            index = nextIndex;
        }
        int measuredWidth = 0;
        for (int col = 0; col < columnCount; col++) {
            measuredWidth += columnWidths[col];
        }
        // Lane extent is the sum of lane heights plus one gap per adjacent pair: heights 100 and
        // 120 with a 10 px gap give 230, which becomes the content height.
        int measuredWidth2 = (columnCount - 1) * DpJvm.roundToPx(measureScope, this.horizontalSpacing) + measuredWidth;
        // Ceiling division gives the number of steps: 5 items in 2 lanes give (5 + 1) / 2 = 3.
        int gridRows = (placeables.size() + columnCount - 1) / columnCount;
        Placeable firstPlaceable = (Placeable) kotlin.collections.CollectionsKt.firstOrNull(placeables);
        int itemWidth;
        if (firstPlaceable != null) {
            // The step width comes from the first item only, so items are expected to share one
            // width; an empty list gives 0.
            itemWidth = firstPlaceable.getWidth();
        } else {
            itemWidth = 0;
        }
        int gridHeight = itemWidth * gridRows;
        float spacing = this.verticalSpacing;
        // Grid extent along x is steps times width plus the gaps: 3 steps of 150 px with 8 px
        // spacing give 450 + 16 = 466.
        int gridExtent = (gridRows - 1) * DpJvm.roundToPx(measureScope, spacing) + gridHeight;
        Placeable headerPlaceable;
        if (headerMeasurable != null) {
            headerPlaceable = MeasureJvm.measure(headerMeasurable, looseConstraints);
        } else {
            headerPlaceable = null;
        }
        int headerHeight;
        if (headerPlaceable != null) {
            // headerHeight holds the trailing slot's width and headerWidth its height, as they are
            // used below.
            headerHeight = headerPlaceable.getWidth();
        } else {
            headerHeight = 0;
        }
        int headerWidth = headerPlaceable != null ? headerPlaceable.getHeight() : 0;
        // With a trailing slot, the width adds one spacing gap and the slot's width to the grid
        // extent; left and right padding are added in both cases.
        int totalWidth = (hasHeader ? DpJvm.roundToPx(measureScope, spacing) + gridExtent + headerHeight : gridExtent) + paddingLeft + paddingRight;
        int totalHeight = measuredWidth2 + paddingTop + paddingBottom;
        Function0 endReached = this.onEndReached;
        Function1 itemVisible = this.onItemVisible;
        int columns2 = this.columns;
        float horizontalSpacing = this.horizontalSpacing;
        float verticalSpacing2 = this.verticalSpacing;
        ScrollState scroll = this.scrollState;
        // Arguments map by position: paddingTop becomes mainAxisStart, itemWidth becomes
        // verticalGap, gridExtent trailingOffset, so this order must match the placement block's
        // constructor.
        return measureScope.layout(totalWidth, totalHeight, kotlin.collections.MapsKt.emptyMap(), new ThemeDealPlacementBlock(columns2, paddingTop, columnWidths, horizontalSpacing, gridRows, paddingLeft, itemWidth, verticalSpacing2, scroll, placeables, hasHeader, headerPlaceable, gridExtent, measuredWidth2, headerWidth, headerHeight, endReached, itemVisible));
    }

    /**
     * b through e are the intrinsic measurement hooks, and all four return the base class
     * defaults.
     */
    @Override
    public final int b(IntrinsicMeasureScope scope, List measurables, int size) {
        return defaultB(scope, measurables, size);
    }

    @Override
    public final int c(IntrinsicMeasureScope scope, List measurables, int size) {
        return defaultC(scope, measurables, size);
    }

    @Override
    public final int d(IntrinsicMeasureScope scope, List measurables, int size) {
        return defaultD(scope, measurables, size);
    }

    @Override
    public final int e(IntrinsicMeasureScope scope, List measurables, int size) {
        return defaultE(scope, measurables, size);
    }
}
