/*
 * Spaces and separates RecyclerView rows according to their ViewHolder class. getItemOffsets adds
 * 10dp gaps above and below keyword rows, below text-list rows and above frame rows. onDrawOver
 * paints a 1dp line at the bottom of keyword rows in the darker paint. For broadcast rows it draws
 * either a full-width dark line when a frame row follows, or a lighter line inset 16dp on each
 * side otherwise. Sizes use the system display density, not the app's resources.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment;

import app.syrotro.corner.AlarmBroadcastViewHolder;
import app.syrotro.corner.AlarmKeywordViewHolder;
import app.syrotro.corner.TextListViewHolder;
import app.home.holder.FrameViewHolder;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import color.ColorParser;
import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class SyroTroDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Ten dp in pixels. For example, density 2.625 gives 26.25, which the int casts in
     * getItemOffsets truncate to 26.
     */
    public final float spacing = 10 * Resources.getSystem().getDisplayMetrics().density;

    /**
     * The lighter colour, used only for the inset line under broadcast rows.
     */
    public final Paint lightDividerPaint;

    public final Paint dividerPaint;

    public final float horizontalInset;

    public SyroTroDividerDecoration() {
        Paint paint = new Paint();
        paint.setColor(ColorParser.parseColor("#f2f2f2"));
        this.lightDividerPaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(ColorParser.parseColor("#dedede"));
        this.dividerPaint = paint2;
        // At density 3, the inset is 48 pixels cut from each end of the light divider.
        this.horizontalInset = 16 * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        if (holder instanceof AlarmKeywordViewHolder) {
            // Keyword rows get the gap on both sides. Holders of any other class not matched below
            // leave outRect untouched.
            outRect.top = (int) this.spacing;
            outRect.bottom = (int) this.spacing;
        } else if (holder instanceof TextListViewHolder) {
            outRect.bottom = (int) this.spacing;
        } else if (holder instanceof FrameViewHolder) {
            outRect.top = (int) this.spacing;
        }
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View current = parent.getChildAt(i);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(current);
            // The following child may be missing at the end of the list.
            Object next;
            try {
                // ViewGroup.getChildAt returns null past the last child. Any throwable is also
                // caught and treated the same way.
                next = ResultJvm.constructor_impl(parent.getChildAt(i + 1));
            } catch (Throwable th) {
                next = kotlin.ResultKt.createFailure(th);
            }
            // Either a failure or a null child leaves nextHolder null.
            if (ResultJvm.isFailure_impl(next)) {
                next = null;
            }
            // The next row is taken from the visible children in layout order, not from adapter
            // positions.
            View nextView = (View) next;
            RecyclerView.ViewHolder nextHolder;
            if (nextView != null) {
                nextHolder = parent.getChildViewHolder(nextView);
            } else {
                nextHolder = null;
            }
            if (holder instanceof AlarmKeywordViewHolder) {
                // The rectangle spans from 1dp above the row's bottom edge to the edge, and is
                // drawn over the row's content.
                canvas.drawRect(current.getLeft(), current.getBottom() - (1 * Resources.getSystem().getDisplayMetrics().density), current.getRight(), current.getBottom(), this.dividerPaint);
            } else if (holder instanceof AlarmBroadcastViewHolder) {
                // Only a following frame row gets the full-width dark line. The last visible
                // broadcast row has a null nextHolder and gets the inset light line.
                if (nextHolder instanceof FrameViewHolder) {
                    canvas.drawRect(current.getLeft(), current.getBottom() - (1 * Resources.getSystem().getDisplayMetrics().density), current.getRight(), current.getBottom(), this.dividerPaint);
                } else {
                    canvas.drawRect(current.getLeft() + this.horizontalInset, current.getBottom() - (1 * Resources.getSystem().getDisplayMetrics().density), current.getRight() - this.horizontalInset, current.getBottom(), this.lightDividerPaint);
                }
            }
        }
    }
}
