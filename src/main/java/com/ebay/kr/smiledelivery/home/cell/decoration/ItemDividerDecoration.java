/*
 * Adds a divider after every item except the last. getItemOffsets reserves the space and onDraw
 * paints the drawable into it. Both use the same orientation test and last-item rule, so each line
 * falls exactly in a reserved gap. A null drawable turns both off.
 */
package com.ebay.kr.smiledelivery.home.cell.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider drawn between a list's items (not after the last): on a horizontal list a line of the
 * drawable's width at each item's right edge, on a vertical one a line of its height below each item.
 */
public class ItemDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public ItemDividerDecoration(Drawable divider) {
        this.divider = divider;
    }

    private boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any layout manager other than LinearLayoutManager or its subclasses is treated as
        // vertical.
        return manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // No gap is reserved for a view without an adapter position or for the last item. With 5
        // items, positions 0 to 3 get a gap and position 4 does not.
        if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
            return;
        }
        if (isHorizontal(parent)) {
            outRect.right = divider.getIntrinsicWidth();
        } else {
            outRect.bottom = divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        boolean horizontal = isHorizontal(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            if (horizontal) {
                // Fills the gap reserved in getItemOffsets: from the child's right edge across the
                // drawable's width, over the child's full height.
                int left = child.getRight();
                divider.setBounds(left, child.getTop(), left + divider.getIntrinsicWidth(), child.getBottom());
            } else {
                int top = child.getBottom();
                divider.setBounds(child.getLeft(), top, child.getRight(), top + divider.getIntrinsicHeight());
            }
            divider.draw(canvas);
        }
    }
}
