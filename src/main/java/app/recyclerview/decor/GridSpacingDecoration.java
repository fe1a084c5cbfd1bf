/*
 * Computes item offsets for a grid RecyclerView. Outer edges get fixed padding, and each inner gap
 * is split in half between the neighbouring cells. An item's row comes from its adapter position
 * divided by spanCount, and its column from the span index in its layout params.
 */
package app.recyclerview.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int edgeBottom;
    public final int edgeLeft;
    public final int edgeRight;
    public final int edgeTop;
    public final int innerHorizontalSpacing;
    public final int innerVerticalSpacing;
    public final int spanCount;

    public GridSpacingDecoration(int spanCount, int edgeTop, int edgeBottom, int edgeLeft, int edgeRight, int innerVerticalSpacing, int innerHorizontalSpacing, int defaultsMask) {
        // Bits 2, 4, 8, 16 and 32 of defaultsMask each zero edgeTop, edgeBottom, edgeLeft,
        // edgeRight and innerVerticalSpacing in turn. For example, mask 6 zeroes top and bottom.
        // No bit touches innerHorizontalSpacing.
        this(spanCount, (defaultsMask & 2) != 0 ? 0 : edgeTop, (defaultsMask & 4) != 0 ? 0 : edgeBottom, (defaultsMask & 8) != 0 ? 0 : edgeLeft, (defaultsMask & 16) != 0 ? 0 : edgeRight, (defaultsMask & 32) != 0 ? 0 : innerVerticalSpacing, innerHorizontalSpacing);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Throws unless the RecyclerView is laid out by a GridLayoutManager.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = recyclerView.getChildAdapterPosition(view);
        // With no adapter position (-1), rect is left as the caller passed it.
        if (position == -1) {
            return;
        }
        // Rows are 1-based: with spanCount 3, position 7 is row 3, and 8 items give lastRow
        // (7/3)+1 = 3.
        int row = (position / this.spanCount) + 1;
        int lastRow = ((state.getItemCount() - 1) / this.spanCount) + 1;
        // Two neighbouring rows each give half, so together they make the full spacing; an odd
        // spacing such as 5 yields 2 + 2.
        rect.top = row == 1 ? this.edgeTop : this.innerVerticalSpacing / 2;
        rect.bottom = row == lastRow ? this.edgeBottom : this.innerVerticalSpacing / 2;
        int spanIndex = layoutParams.getSpanIndex();
        rect.left = spanIndex == 0 ? this.edgeLeft : this.innerHorizontalSpacing / 2;
        // Only a span index of exactly spanCount-1 counts as the last column, so an item that
        // spans several columns up to the right edge still gets half spacing on the right.
        rect.right = spanIndex == this.spanCount + (-1) ? this.edgeRight : this.innerHorizontalSpacing / 2;
    }

    public GridSpacingDecoration(int spanCount, int edgeTop, int edgeBottom, int edgeLeft, int edgeRight, int innerVerticalSpacing, int innerHorizontalSpacing) {
        this.spanCount = spanCount;
        this.edgeTop = edgeTop;
        this.edgeBottom = edgeBottom;
        this.edgeLeft = edgeLeft;
        this.edgeRight = edgeRight;
        this.innerVerticalSpacing = innerVerticalSpacing;
        this.innerHorizontalSpacing = innerHorizontalSpacing;
    }
}
