/*
 * Draws thin horizontal dividers between RecyclerView items and above the first item, reserving
 * space for them through item offsets. getItemOffsets and onDraw use the same two dp-based sizes,
 * so each line lands inside the gap it reserved.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * spacingTop is the line thickness (1dp) and spacingBottom is the gap on each side (12dp),
     * both converted to pixels with the system display density.
     */
    public final float spacingTop;

    public final float spacingBottom;

    public final Paint dividerPaint;

    public SectionDividerDecoration(int color) {
        super();
        this.spacingTop = 1 * Resources.getSystem().getDisplayMetrics().density;
        this.spacingBottom = 12 * Resources.getSystem().getDisplayMetrics().density;
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        this.dividerPaint = paint;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int adapterPosition = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        if(adapterPosition == 0) {
            outRect.top = (int)(this.spacingBottom + this.spacingTop);
        }

        if(adapterPosition < itemCount - 1) {
            // Below each item but the last come a 12dp gap, a 1dp line and another 12dp gap. At
            // density 3.0 that is 36*2 + 3 = 75px, and the first item's top offset is 36 + 3 =
            // 39px.
            outRect.bottom = (int)(this.spacingBottom * 2f + this.spacingTop);
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        float paddingLeft = ((float)parent.getPaddingLeft());
        float width = ((float)(parent.getWidth() - parent.getPaddingRight()));
        int childCount = parent.getChildCount();
        int itemCount = state.getItemCount();
        int index = 0;
        // Only the divider under each non-last child is drawn, so a single line separates two
        // neighbours. A child with no adapter position (-1) also passes the position < itemCount -
        // 1 test.
        while(index < childCount) {
            View child = parent.getChildAt(index);
            int position = parent.getChildAdapterPosition(child);
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams)child.getLayoutParams();
            Paint paint = this.dividerPaint;
            if(position == 0) {
                float top = ((float)child.getTop()) - ((float)layoutParams.topMargin) - this.spacingBottom;
                canvas.drawRect(paddingLeft, top - this.spacingTop, width, top, paint);
            }

            if(position < itemCount - 1) {
                float bottom = ((float)child.getBottom()) + ((float)layoutParams.bottomMargin) + this.spacingBottom;
                canvas.drawRect(paddingLeft, bottom, width, bottom + this.spacingTop, paint);
            }

            ++index;
        }
    }
}
