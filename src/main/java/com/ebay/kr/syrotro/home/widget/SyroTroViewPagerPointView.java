/*
 * Draws a row of page-indicator dots as ImageViews, rebuilding every child on each drawPoints call
 * and lighting the dot at the given position. setPoints and setPointsWithLast store the count and
 * drawable ids and then draw. Later calls to drawPoints or its aliases reuse those stored values,
 * and setMargins affects only the next draw.
 */
package com.ebay.kr.syrotro.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import o.DisplayUtils;

public class SyroTroViewPagerPointView extends LinearLayout {
    private Context context;
    /**
     * Page count from the last setPoints or setPointsWithLast call; drawPoints reads it and
     * getTotal returns it.
     */
    private int total = 0;
    private int onImageResId;
    private int offImageResId;
    /**
     * Drawables for the larger final dot, used only when drawPoints runs with isBestTabImg true.
     */
    private int onLastResId;
    private int offLastResId;

    private int pointCount = 0;
    /**
     * Spacing in dp on each side of every dot, converted to pixels on each draw; the 3 dp defaults
     * put 6 dp between neighbouring dots.
     */
    private float marginLeftDp = 3f;
    private float marginRightDp = 3f;

    public SyroTroViewPagerPointView(Context context) {
        super(context);
        this.context = context;
    }

    public SyroTroViewPagerPointView(Context context, AttributeSet atts) {
        super(context, atts);
        this.context = context;
    }

    public void setPoints(int position, int total, int onImageResId, int offImageResId) {
        this.total = total;
        this.onImageResId = onImageResId;
        this.offImageResId = offImageResId;
        this.setOrientation(LinearLayout.HORIZONTAL);
        // Centers the row horizontally only, whereas setPointsWithLast uses CENTER, which also
        // centers the 5 dp dots vertically beside the 9 dp last dot.
        this.setGravity(Gravity.CENTER_HORIZONTAL);
        drawPoints(position, false);
    }

    /**
     * Draws the points with a separate, larger image for the last point.
     */
    public void setPointsWithLast(int position, int total, int onImageResId, int offImageResId, int onLastResId, int offLastResId) {
        this.total = total;
        this.onImageResId = onImageResId;
        this.offImageResId = offImageResId;
        this.onLastResId = onLastResId;
        this.offLastResId = offLastResId;
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER);
        drawPoints(position, true);
    }

    /**
     * Stores the dp values only; nothing is redrawn until drawPoints runs again.
     */
    public void setMargins(float marginLeftDP, float marinRightDP){
        this.marginLeftDp = marginLeftDP;
        this.marginRightDp = marinRightDP;
    }

    public void drawPoints(int position, boolean isBestTabImg) {
        // Old dots are removed first, so repeated calls on page changes do not stack rows.
        removeAllViews();
        int leftMargin = (int) DisplayUtils.dpToPx(getContext(), marginLeftDp);
        int rightMargin = (int) DisplayUtils.dpToPx(getContext(), marginRightDp);

        // One 5 dp by 5 dp params object is shared by all ordinary dots, so they share size and
        // margins.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams((int) DisplayUtils.dpToPx(context, 5), (int) DisplayUtils.dpToPx(context, 5));
        param.leftMargin = leftMargin;
        param.rightMargin = rightMargin;
        param.topMargin = 0;
        param.bottomMargin = 0;
        // In last-dot mode one page is held back for the larger dot: total 5 gives 4 small dots
        // plus the last one.
        int totalPage = isBestTabImg ? total - 1 : total;
        for (int i = 0; i < totalPage; i++) {
            ImageView pont = new ImageView(getContext());
            pont.setLayoutParams(param);
            // At most one small dot lights. A position outside the loop's range, including total -
            // 1 in last-dot mode, leaves every small dot off.
            if (i == position) {
                pont.setBackgroundResource(onImageResId);
            } else {
                pont.setBackgroundResource(offImageResId);
            }
            this.addView(pont);
        }

        if (isBestTabImg) {
            LinearLayout.LayoutParams lastParam = new LinearLayout.LayoutParams((int) DisplayUtils.dpToPx(context, 9), (int) DisplayUtils.dpToPx(context, 9));
            lastParam.leftMargin = leftMargin;
            lastParam.rightMargin = rightMargin;
            lastParam.topMargin = 0;
            lastParam.bottomMargin = 0;

            ImageView lastPoint = new ImageView(getContext());
            lastPoint.setLayoutParams(lastParam);
            // With total 5, position 4 lights this 9 dp dot and leaves the four small ones off,
            // while position 1 lights the second small dot and shows this one off.
            if (position == total - 1) {
                lastPoint.setBackgroundResource(onLastResId);
            } else {
                lastPoint.setBackgroundResource(offLastResId);
            }
            this.addView(lastPoint);
        }
    }

    /** {@link #setPoints} under the name the live-shopping TV home's promotion pager calls. */
    public void initPoints(int position, int total, int onImageResId, int offImageResId) {
        setPoints(position, total, onImageResId, offImageResId);
    }

    /** {@link #setPoints} under the name the live-shopping home's best pick pager calls. */
    public void setup(int position, int total, int onImageResId, int offImageResId) {
        setPoints(position, total, onImageResId, offImageResId);
    }

    /** {@link #setMargins} (dp on each side of a dot) under the name the home pagers call. */
    public void setPointSpacing(float marginLeftDp, float marginRightDp) {
        setMargins(marginLeftDp, marginRightDp);
    }

    /** {@link #drawPoints}: lights the dot of the page at {@code position}, as the home pagers call it on a page change. */
    public void selectPoint(int position, boolean isBestTabImg) {
        drawPoints(position, isBestTabImg);
    }

    /**
     * Returns the stored count, which in last-dot mode includes the page drawn as the larger last
     * dot.
     */
    public int getTotal() {
        return this.total;
    }
}
