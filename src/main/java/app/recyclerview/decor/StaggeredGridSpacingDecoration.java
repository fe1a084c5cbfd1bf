/*
 * Computes item offsets for a grid where each item carries its own layout hints. It finds the item
 * behind the view, then reads first/last flags and span size from the interfaces the item
 * implements. Vertical offsets depend on those flags, not on row numbers. Horizontal offsets
 * depend on the span index and on how many items of that span size fit across. The lookup tries a
 * GroupedAdapter, then the first ItemListAdapter inside a ConcatAdapter, then the root adapter as
 * an ItemListAdapter; an item none of these find gets the default hints.
 */
package app.recyclerview.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ConcatAdapter;

import app.diff2.DiffableItem;
import app.diff2.GroupedAdapter;
import app.diff2.ItemListAdapter;

import itemstate.FirstItemAware;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import log.LogDispatcher;

public class StaggeredGridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int edgeBottom;
    public final int edgeTop;
    public final int innerHorizontalSpacing;
    public final int innerVerticalSpacing;
    public final int spanCount;

    public StaggeredGridSpacingDecoration(int spanCount, int edgeTop, int edgeBottom, int innerVerticalSpacing, int innerHorizontalSpacing) {
        this.spanCount = spanCount;
        this.edgeTop = edgeTop;
        this.edgeBottom = edgeBottom;
        this.innerVerticalSpacing = innerVerticalSpacing;
        this.innerHorizontalSpacing = innerHorizontalSpacing;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        DiffableItem item;
        // Throws unless the RecyclerView uses a GridLayoutManager.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = recyclerView.getChildAdapterPosition(view);
        if (position == -1) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        GroupedAdapter groupedAdapter = adapter instanceof GroupedAdapter ? (GroupedAdapter) adapter : null;
        // A GroupedAdapter that returns null for this position also falls through to the other
        // lookups.
        if (groupedAdapter == null || (item = groupedAdapter.getItem(position)) == null) {
            RecyclerView.Adapter outerAdapter = recyclerView.getAdapter();
            ConcatAdapter concatAdapter = outerAdapter instanceof ConcatAdapter ? (ConcatAdapter) outerAdapter : null;
            if (concatAdapter != null) {
                List adapters = concatAdapter.getAdapters();
                if (adapters != null) {
                    ArrayList arrayList = new ArrayList<>();
                    for (Object obj : adapters) {
                        if (obj instanceof ItemListAdapter) {
                            arrayList.add(obj);
                        }
                    }
                    // Only the first ItemListAdapter is consulted, and it is asked with the
                    // position across the whole ConcatAdapter.
                    ItemListAdapter itemListAdapter = (ItemListAdapter) CollectionsKt.firstOrNull(arrayList);
                    item = itemListAdapter != null ? itemListAdapter.getItemAt(position) : null;
                } else {
                    item = null;
                }
            } else {
                item = null;
            }
            if (item == null) {
                RecyclerView.Adapter fallbackAdapter = recyclerView.getAdapter();
                ItemListAdapter itemListAdapter = fallbackAdapter instanceof ItemListAdapter ? (ItemListAdapter) fallbackAdapter : null;
                item = itemListAdapter != null ? itemListAdapter.getItemAt(position) : null;
            }
        }
        // An item with none of these interfaces counts as neither first nor last and spans one
        // column.
        FirstItemAware firstItemAware = item instanceof FirstItemAware ? (FirstItemAware) item : null;
        boolean isFirstItem = firstItemAware != null ? firstItemAware.isFirstItem() : false;
        LastItemAware lastItemAware = item instanceof LastItemAware ? (LastItemAware) item : null;
        boolean isLastItem = lastItemAware != null ? lastItemAware.isLastItem() : false;
        SpanSizeProvider spanSizeProvider = item instanceof SpanSizeProvider ? (SpanSizeProvider) item : null;
        int spanSize = spanSizeProvider != null ? spanSizeProvider.getSpanSize() : 1;
        LogDispatcher.instance.logInfo("ItemStaggeredGridVerticalDecorator itemPosition = " + position + ", maxLine = ((state.itemCount(" + state.getItemCount() + ") - 1) / spanCount(" + this.spanCount + ")) + 1");
        // Number of items of this size that fit across: spanCount 4 with spanSize 2 gives 2. A
        // spanSize of 0 would throw ArithmeticException.
        int columns = this.spanCount / spanSize;
        LogDispatcher.instance.logInfo("ItemStaggeredGridVerticalDecorator(spanCount = " + this.spanCount + ") layoutParams.spanIndex = " + layoutParams.getSpanIndex() + ", spanSize = " + spanSize + ", isFirstItem = " + isFirstItem + ", isLastItem = " + isLastItem);
        rect.top = isFirstItem ? this.edgeTop : this.innerVerticalSpacing / 2;
        rect.bottom = isLastItem ? this.edgeBottom : this.innerVerticalSpacing / 2;
        int spanIndex = layoutParams.getSpanIndex();
        // The leftmost cell gets double spacing at the outer edge, and half spacing on its right
        // only when two columns are shown, otherwise 0.
        if (spanIndex == 0) {
            rect.left = this.innerHorizontalSpacing * 2;
            rect.right = columns == 2 ? this.innerHorizontalSpacing / 2 : 0;
            return;
        }
        // Example: spanCount 4, spanSize 2 and span index 2 give 2/2 = 1 ≥ 1, so the item is
        // rightmost and gets double spacing on the right. With spanSize 1, span index 1 gives 1 ≥
        // 3, which is false, so the item is a middle cell.
        if (spanIndex / spanSize >= columns - 1) {
            rect.left = columns == 2 ? this.innerHorizontalSpacing / 2 : 0;
            rect.right = this.innerHorizontalSpacing * 2;
        } else {
            // Middle cells get the full spacing on both sides.
            rect.left = this.innerHorizontalSpacing;
            rect.right = this.innerHorizontalSpacing;
        }
    }
}
