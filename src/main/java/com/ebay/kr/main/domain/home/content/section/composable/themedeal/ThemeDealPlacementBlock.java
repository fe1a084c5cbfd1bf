/*
 * Placement lambda returned by ThemeDealGridMeasurePolicy, positioning the grid items and the
 * optional trailing slot. It first builds lane offsets from the top padding, lane heights and gap.
 * Then it builds step offsets from the left padding, step width and spacing. Each item goes at its
 * step offset on x and its lane offset on y, and items overlapping the scroll viewport along x are
 * reported to onItemVisible. The trailing slot sits past the last step, and onEndReached is called
 * while it overlaps the viewport.
 */
package com.ebay.kr.main.domain.home.content.section.composable.themedeal;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import androidx.compose.ui.layout.Placeable;

import app.ui3.UiHelpers;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThemeDealPlacementBlock implements Function1 {
    public final int columnCount;
    /**
     * Top padding in pixels, the y of the first lane.
     */
    public final int mainAxisStart;
    /**
     * Tallest item height per lane, used to stack lanes along y.
     */
    public final int[] columnWidths;
    public final float horizontalGap;
    public final int rowCount;
    /**
     * Left padding in pixels, the x of the first step.
     */
    public final int crossAxisStart;
    /**
     * Width of one step in pixels, taken from the first item.
     */
    public final int verticalGap;
    public final float verticalSpacingDp;
    public final ScrollState scrollState;
    public final ArrayList items;
    public final boolean hasTrailingItem;
    public final Placeable trailingItem;
    /**
     * Grid extent along x, so the trailing slot starts this far past the left padding.
     */
    public final int trailingOffset;
    /**
     * Lane extent, passed with the trailing slot's height and the top padding to
     * UiHelpers.mapIndex to get the slot's y.
     */
    public final int crossAlignment;
    public final int gridHeight;
    /**
     * Trailing slot width, used in its viewport overlap test.
     */
    public final int visibleBoundsPadding;
    public final Function0 onEndReached;
    public final Function1 onItemVisible;

    public ThemeDealPlacementBlock(int columnCount, int mainAxisStart, int[] columnWidths, float horizontalGap, int rowCount, int crossAxisStart, int verticalGap, float verticalSpacingDp, ScrollState scrollState, ArrayList items, boolean hasTrailingItem, Placeable trailingItem, int trailingOffset, int crossAlignment, int gridHeight, int visibleBoundsPadding, Function0 onEndReached, Function1 onItemVisible) {
        this.columnCount = columnCount;
        this.mainAxisStart = mainAxisStart;
        this.columnWidths = columnWidths;
        this.horizontalGap = horizontalGap;
        this.rowCount = rowCount;
        this.crossAxisStart = crossAxisStart;
        this.verticalGap = verticalGap;
        this.verticalSpacingDp = verticalSpacingDp;
        this.scrollState = scrollState;
        this.items = items;
        this.hasTrailingItem = hasTrailingItem;
        this.trailingItem = trailingItem;
        this.trailingOffset = trailingOffset;
        this.crossAlignment = crossAlignment;
        this.gridHeight = gridHeight;
        this.visibleBoundsPadding = visibleBoundsPadding;
        this.onEndReached = onEndReached;
        this.onItemVisible = onItemVisible;
    }

    @Override
    public final Object invoke(Object scope) {
        PlacementScope measureScope = (PlacementScope) scope;
        int columns = columnCount;
        int[] xPositions = new int[columns];
        int index = 0;
        int firstX = xPositions[0] = mainAxisStart;
        int rowIndex = 1;
        for (int columnIndex = 1; columnIndex < columns; columnIndex++) {
            int previous = columnIndex - 1;
            int previousEnd = xPositions[previous] + columnWidths[previous];
            // Lane offsets accumulate: top padding 16, lane heights 100 and 120 and a 10 px gap
            // give lanes at 16 and 126.
            xPositions[columnIndex] = UiHelpers.convertDpToIntPx(measureScope, horizontalGap) + previousEnd;
        }
        int rows = rowCount;
        int[] yPositions = new int[rows];
        int firstY = yPositions[0] = crossAxisStart;
        float spacingDp;
        while (true) {
            spacingDp = verticalSpacingDp;
            if (rowIndex >= rows) {
                break;
            }
            int previousRowY = yPositions[rowIndex - 1] + verticalGap;
            // Step offsets accumulate the same way: left padding 12, width 150 and 8 px spacing
            // give 12, 170 and 328.
            yPositions[rowIndex] = UiHelpers.convertDpToIntPx(measureScope, spacingDp) + previousRowY;
            rowIndex++;
        }
        ScrollState scroll = this.scrollState;
        // The viewport runs from the current scroll value to that value plus the viewport size, in
        // pixels.
        int viewportStart = scroll.getValue();
        int viewportEnd = scroll.getViewportSize() + viewportStart;
        ArrayList placeables = items;
        for (Object next : placeables) {
            int nextIndex = index + 1;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Placeable placeable = (Placeable) next;
            int columnIndex = index % columns;
            int placeableY = yPositions[index / columns];
            int placeableX = xPositions[columnIndex];
            // Report items that intersect the visible scroll window.
            if (placeable.getWidth() + placeableY > viewportStart && placeableY < viewportEnd) {
                Function1 itemVisible = this.onItemVisible;
                if (itemVisible != null) {
                    // This runs on every placement pass while an item overlaps, so the same index
                    // can be reported many times.
                    itemVisible.invoke(index);
                }
            }
            // The x coordinate comes from the item's step and the y coordinate from its lane.
            measureScope.placeRelative(placeable, placeableY, placeableX, 0.0F);
            index = nextIndex;
        }
        if (hasTrailingItem) {
            Placeable trailingPlaceable = this.trailingItem;
            if (trailingPlaceable != null) {
                placeables.size();
                int afterGrid = firstY + trailingOffset;
                // The trailing slot sits one spacing gap past the grid: 12 + 466 + 8 = 486 with
                // the numbers above.
                int trailingMain = UiHelpers.convertDpToIntPx(measureScope, spacingDp) + afterGrid;
                int trailingCross = UiHelpers.mapIndex(crossAlignment, this.gridHeight, 2, firstX);
                if (visibleBoundsPadding + trailingMain > viewportStart && trailingMain < viewportEnd) {
                    Function0 endReached = this.onEndReached;
                    if (endReached != null) {
                        // Like the item callback, this fires on each placement pass while the slot
                        // overlaps the viewport.
                        endReached.invoke();
                    }
                }
                measureScope.placeRelative(trailingPlaceable, trailingMain, trailingCross, 0.0F);
            }
        }
        return Unit.INSTANCE;
    }
}
