/*
 * Measure block for a subcomposed flow row. It composes and measures every item of content, then
 * greedily groups the items into rows that fit the incoming maximum width. It reports a layout as
 * wide as that maximum and as tall as the rows plus the gaps between them. Placement is handed to
 * FlowRowMeasurePolicy, which receives the grouped rows and the same settings.
 */
package app.compose.content;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function2;

import app.compose.jvm.ConstraintsJvm;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import app.compose.jvm.MeasureJvm;

import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class RowMeasureLambda implements Function2 {
    public final ImmutableList content;
    public final int maxLines;
    public final ComposableLambdaImpl itemContent;
    public final int spacing;
    public final int lineSpacing;
    public final Alignment.Horizontal modifier;
    public final Alignment.Vertical arrangement;

    public RowMeasureLambda(ImmutableList bannerItemList, int i, ComposableLambdaImpl composableLambda, int i2, int i3, Alignment.Horizontal horizontalAlignment, Alignment.Vertical verticalAlignment) {
        this.content = bannerItemList;
        this.maxLines = i;
        this.itemContent = composableLambda;
        this.spacing = i2;
        this.lineSpacing = i3;
        this.modifier = horizontalAlignment;
        this.arrangement = verticalAlignment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubcomposeMeasureScope scope = (SubcomposeMeasureScope) obj;
        Constraints constraints = (Constraints) obj2;
        long childConstraints = MeasureJvm.copy(ConstraintsJvm.unbox(constraints), 0, 0, 0, 0, 10);
        ArrayList rows = new ArrayList();
        ArrayList currentRow = new ArrayList();
        // Measure every item once to know its size.
        Iterable items = this.content;
        ArrayList measured = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator it = items.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // Throws if the running index has overflowed past the int range.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each item gets its own slot id, measure_0, measure_1 and so on, and only the first
            // measurable of that slot is measured.
            String slotId = "measure_" + index;
            ItemContentLambda itemContentLambda = new ItemContentLambda(0, this.itemContent, next);
            Placeable placeable = MeasureJvm.measure((Measurable) scope.subcompose(slotId, (Function2) new ComposableLambdaImpl(-329899104, true, itemContentLambda)).get(0), childConstraints);
            measured.add(new Pair(next, placeable));
            index = nextIndex;
        }
        // Break the items into rows that fit the max width, at most maxLines rows.
        int lineCount = 1;
        Iterator it2 = measured.iterator();
        int rowWidth = 0;
        int totalHeight = 0;
        int rowHeight = 0;
        while (it2.hasNext()) {
            Pair pair = (Pair) it2.next();
            Object item = pair.component1();
            Placeable placeable2 = (Placeable) pair.component2();
            // Example: with a max width of 300, items 100 wide and lineSpacing 8, rowWidth is 216
            // after two items; 216 + 100 exceeds 300, so the third item starts a new row.
            if (rowWidth + placeable2.getWidth() > ConstraintsJvm.maxWidth(ConstraintsJvm.unbox(constraints))) {
                // At the row limit an overflowing item is dropped, while a later item narrow
                // enough to fit still joins the last row. Below the limit, an item that overflows
                // an empty row first closes that empty row.
                if (lineCount >= this.maxLines) {
                    continue;
                }
                rows.add(CollectionsKt.toList(currentRow));
                // totalHeight gains each closed row's tallest item plus spacing; lineSpacing is
                // the gap between items within a row.
                totalHeight = rowHeight + this.spacing + totalHeight;
                currentRow = new ArrayList();
                lineCount++;
                rowWidth = 0;
                rowHeight = 0;
            }
            currentRow.add(item);
            rowWidth += placeable2.getWidth() + this.lineSpacing;
            rowHeight = Math.max(rowHeight, placeable2.getHeight());
        }
        // With maxLines 0 no row is ever added, so rows stay empty and the height is 0.
        if (!currentRow.isEmpty() && lineCount <= this.maxLines) {
            rows.add(currentRow);
            totalHeight += rowHeight;
        }
        // The layout always takes the full max width, however wide the rows are.
        return scope.layout(ConstraintsJvm.maxWidth(ConstraintsJvm.unbox(constraints)), totalHeight, kotlin.collections.MapsKt.emptyMap(), new FlowRowMeasurePolicy(rows, this.lineSpacing, this.modifier, constraints, scope, this.spacing, childConstraints, this.itemContent, this.arrangement));
    }
}
