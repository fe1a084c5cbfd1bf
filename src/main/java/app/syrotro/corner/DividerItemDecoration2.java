/*
 * Draws a one-density-pixel line in #eeeeee along the bottom of each visible RecyclerView child,
 * after the children are drawn, so the line sits on top of them. Each child except the last is
 * inset by dividerInset on both sides, and the last spans its full width. All sizes come from the
 * system display density, not from the view's own resources.
 */
package app.syrotro.corner;

import kotlin.ResultKt;

import android.graphics.Color;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

import log.LogDispatcher;

public final class DividerItemDecoration2 extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
    public final float dividerInset;
    public final Paint dividerPaint;

    /** The alarm broadcast list's form (AlarmBroadcastContainerViewHolder passes 0): the same line. */
    public DividerItemDecoration2(int kind) {
        this();
    }

    /**
     * The parse is wrapped in a Result, so a failure is logged instead of thrown out of the
     * constructor.
     */
    public DividerItemDecoration2() {
        Paint paint = new Paint();
        Object obj;
        try {
            obj = ResultJvm.constructor_impl(Color.parseColor("#eeeeee"));
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        Throwable error = ResultJvm.exceptionOrNull_impl(obj);
        if (error != null) {
            // Falls back to black when the color can't be parsed.
            LogDispatcher.instance.logError(error);
            obj = -16777216;
        }
        paint.setColor(((Number) obj).intValue());
        this.dividerPaint = paint;
        // Converts 16 density-independent pixels to pixels; at density 2.0 this gives 32.
        this.dividerInset = 16 * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            // With three children, indices 0 and 1 get inset lines and index 2 gets a full-width
            // line.
            int lastIndex = parent.getChildCount() - 1;
            Paint paint = this.dividerPaint;
            if (i == lastIndex) {
                float left = childAt.getLeft();
                // At density 3.0 the line covers the bottom 3 pixels of the child.
                float top = childAt.getBottom() - 1 * Resources.getSystem().getDisplayMetrics().density;
                float right = childAt.getRight();
                float bottom = childAt.getBottom();
                c.drawRect(left, top, right, bottom, paint);
            } else {
                float left2 = childAt.getLeft();
                float inset = this.dividerInset;
                c.drawRect(left2 + inset, childAt.getBottom() - 1 * Resources.getSystem().getDisplayMetrics().density,
                        childAt.getRight() - inset, childAt.getBottom(), paint);
            }
        }
    }
}
