/*
 * FlowRowMeasurePolicy is the placement block for items already grouped into rows. Each item is
 * subcomposed and measured with childConstraints only when this block runs. Within a row, the
 * tallest item sets the row height, the horizontal alignment offsets the whole row inside the
 * outer maximum width, and the vertical alignment offsets each item inside the row height. rowTop
 * accumulates row heights and lineSpacing, so rows stack from the top.
 */
package app.compose.content;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.unit.Constraints;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FlowRowMeasurePolicy implements Function1 {
    /**
     * Each element is a List of one row's items in display order; the item values are handed to
     * itemContent.
     */
    public final ArrayList rows;
    public final int itemSpacing;
    public final Horizontal horizontalArrangement;
    public final Constraints constraints;
    public final SubcomposeMeasureScope measureScope;
    public final int lineSpacing;
    /**
     * Packed constraints used for every item's measurement, whichever row it falls in.
     */
    public final long childConstraints;
    public final ComposableLambda itemContent;
    public final Vertical verticalArrangement;

    public FlowRowMeasurePolicy(ArrayList rows, int itemSpacing, Horizontal horizontalArrangement, Constraints constraints, SubcomposeMeasureScope measureScope, int lineSpacing, long childConstraints, ComposableLambda itemContent, Vertical verticalArrangement) {
        this.rows = rows;
        this.itemSpacing = itemSpacing;
        this.horizontalArrangement = horizontalArrangement;
        this.constraints = constraints;
        this.measureScope = measureScope;
        this.lineSpacing = lineSpacing;
        this.childConstraints = childConstraints;
        this.itemContent = itemContent;
        this.verticalArrangement = verticalArrangement;
    }

    // Places the items of each row side by side, then moves down by the row height plus the line spacing.
    @Override
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        Iterator it = this.rows.iterator();
        int rowIndex = 0;
        int rowTop = 0;
        while (it.hasNext()) {
            Object row = it.next();
            int nextRowIndex = rowIndex + 1;
            // The counter only turns negative after overflowing int; the Kotlin helper then
            // throws.
            if (rowIndex < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Iterable rowItems = (List) row;
            ArrayList placeables = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rowItems, 10));
            Iterator it2 = rowItems.iterator();
            int column = 0;
            while (it2.hasNext()) {
                Object item = it2.next();
                int nextColumn = column + 1;
                if (column < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Every item is subcomposed under its own slot id
                String slotId = "render_" + rowIndex + "_" + column;
                // ItemContentLambda with kind 1 calls itemContent with the item; only the first
                // measurable returned by subcompose is measured and placed.
                ItemContentLambda content = new ItemContentLambda(1, this.itemContent, item);
                placeables.add(app.compose.jvm.MeasureJvm.measure((Measurable) this.measureScope.subcompose(slotId, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-921598913, true, content)).get(0), this.childConstraints));
                column = nextColumn;
            }
            Iterator it3 = placeables.iterator();
            Integer tallest;
            // An empty row leaves tallest null, so rowHeight becomes 0 and the row only adds
            // lineSpacing.
            if (!it3.hasNext()) {
                tallest = null;
            } else {
                tallest = ((Placeable) it3.next()).getHeight();
                while (it3.hasNext()) {
                    Integer height = ((Placeable) it3.next()).getHeight();
                    if (tallest.compareTo(height) < 0) {
                        tallest = height;
                    }
                }
            }
            int rowHeight = tallest != null ? tallest : 0;
            int totalWidth = 0;
            for (Placeable placeable : (ArrayList<Placeable>) placeables) {
                totalWidth += placeable.getWidth();
            }
            // There is one gap fewer than items, clamped at 0 for an empty row; e.g. widths 30 and
            // 40 with spacing 8 give a row width of 30 + 40 + 8 = 78.
            int gapCount = placeables.size() - 1;
            if (gapCount < 0) {
                gapCount = 0;
            }
            int spacing = this.itemSpacing;
            int maxWidth = app.compose.jvm.ConstraintsJvm.maxWidth(app.compose.jvm.ConstraintsJvm.unbox(this.constraints));
            LayoutDirection layoutDirection = this.measureScope.getLayoutDirection();
            // The result of align() is the x of the first item, computed from the row width, the max
            // width and the layout direction.
            int x = this.horizontalArrangement.align(gapCount * spacing + totalWidth, maxWidth, layoutDirection);
            // With centered alignment and maxWidth 200, that 78-wide row starts at x 61, and its
            // second item at 61 + 30 + 8 = 99.
            for (Placeable placeable : (ArrayList<Placeable>) placeables) {
                int height = placeable.getHeight();
                // Vertical alignment offsets each item within rowHeight, e.g. a 20-high item
                // centered in a 40-high row sits 10 below rowTop.
                placementScope.place(placeable, x, this.verticalArrangement.align(height, rowHeight) + rowTop, 0f);
                x += placeable.getWidth() + spacing;
            }
            // lineSpacing is added after every row, including the last.
            rowTop += rowHeight + this.lineSpacing;
            rowIndex = nextRowIndex;
        }
        return Unit.INSTANCE;
    }
}
