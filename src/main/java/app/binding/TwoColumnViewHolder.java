/*
 * Feeds a nested GroupedAdapter with a category's contents. Each item is wrapped as a
 * CategoryItemContent and reordered so that a two-column grid, filled row by row, reads down each
 * column.
 */
package app.binding;

import app.diff2.GroupedAdapter;
import app.diff2.GroupedViewHolder;
import app.lorriza.content.CategoryItem;
import app.lorriza.content.CategoryItemContent;
import app.lorriza.content.ContentModel;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TwoColumnViewHolder extends TypedGroupedViewHolder<CategoryItem> {
    /**
     * Must be assigned before bindData runs, because it is used there without a null check.
     */
    public GroupedAdapter adapter;

    public TwoColumnViewHolder(ViewGroup parent, int layoutRes) {
        super(parent, layoutRes);
    }

    @Override
    public final void bindData(CategoryItem data) {
        GroupedAdapter adapter = this.adapter;
        List items = data.data.getContents();
        ArrayList listOrNull;
        if (items != null) {
            // reorder so that a two-column grid lists the items down each column
            ArrayList reordered = new ArrayList<>();
            int boxSize = items.size();
            // Ceiling of size / 2; for 5 items, rowCount is 3.
            int rowCount = boxSize / 2 + (boxSize % 2 > 0 ? 1 : 0);
            for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
                for (int colIndex = 0; colIndex < 2; colIndex++) {
                    // For 5 items this yields indices 0, 3, 1, 4, 2, with index 5 skipped. The
                    // left column then shows items 0 to 2 and the right column items 3 and 4.
                    int newIndex = colIndex * rowCount + rowIndex;
                    if (newIndex < items.size()) {
                        reordered.add(items.get(newIndex));
                    }
                }
            }
            listOrNull = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reordered, 10));
            for (ContentModel it : (ArrayList<ContentModel>) reordered) {
                listOrNull.add(new CategoryItemContent(it));
            }
        } else {
            // Null contents are passed on as null, while an empty list produces an empty list.
            listOrNull = null;
        }
        adapter.submitItems(listOrNull);
    }
}
