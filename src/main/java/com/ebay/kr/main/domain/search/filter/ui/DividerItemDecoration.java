/*
 * Reserves space around RecyclerView items and paints a divider drawable between them, in a layout
 * picked by the kind fixed at construction. RecyclerView calls getItemOffsets while laying out
 * each child, then onDraw beneath the children and onDrawOver above them, so the gaps reserved in
 * the first must line up with where the draw methods paint. Every method reads the shared divider
 * field afresh, and while it is null none of them adds space beyond the superclass or paints
 * anything. Kind 0 tests for holder types that MiniFilterViewHolderFactory creates.
 */
package com.ebay.kr.main.domain.search.filter.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.search.view.ContentViewHolder;
import app.search.view.ExposureViewHolder;
import app.search.view.FooterViewHolder;
import app.search.view.MiniFilterViewHolder2;

/**
 * One class with several behaviours picked by kind. Kind 0 sets offsets by holder type and draws
 * in onDraw. Kind 1 and the default set linear offsets, and kinds 1 and 2 draw in onDrawOver. A kind outside 0
 * to 2 gets the default offsets but draws nothing.
 */
public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Measured and painted by every kind; null turns off all offsets and drawing added by this
     * class. It is public and mutable, so it can be replaced through setDrawable or directly.
     */
    public Drawable divider;
    /**
     * Fixed at construction; each overridden method switches on it.
     */
    public final int kind;

    /**
     * Leaves divider null with kind 0, so the decoration adds nothing until setDrawable supplies a
     * drawable.
     */
    public DividerItemDecoration() {
        this.kind = 0;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (this.kind) {
            case 0:
                // The superclass call clears outRect first, so with no divider the item gets no
                // extra space.
                super.getItemOffsets(outRect, view, parent, state);
                if (this.divider != null) {
                    RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                    parent.getContext();
                    // Uses the system display density rather than the parent's context: at density
                    // 2.0 oneDp is 2px and 16dp is 32px, and because the cast truncates, at
                    // density 1.5 oneDp is 1px.
                    float density = Resources.getSystem().getDisplayMetrics().density;
                    int oneDp = (int) (1.0f * density);
                    // Footer, MiniFilterViewHolder2 and Exposure holders get no gap. Content
                    // holders get only 16dp below. All others get 1dp at the top and right, where
                    // onDraw draws its lines.
                    if ((holder instanceof FooterViewHolder) || (holder instanceof MiniFilterViewHolder2) || holder instanceof ExposureViewHolder) {
                        outRect.set(0, 0, 0, 0);
                    } else if (holder instanceof ContentViewHolder) {
                        outRect.set(0, 0, 0, (int) (16 * density));
                    } else {
                        outRect.set(0, oneDp, oneDp, 0);
                    }
                }
                break;
            case 1:
                super.getItemOffsets(outRect, view, parent, state);
                Drawable drawable = this.divider;
                if (drawable != null) {
                    parent.getClass();
                    // Adapter position 0 and NO_POSITION (-1) both fail this test, so the first
                    // item and a child with no adapter position get no gap.
                    if (parent.getChildAdapterPosition(view) >= 1) {
                        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                            // Orientation 1 is LinearLayoutManager.VERTICAL, so the gap goes above
                            // the item and equals the divider's height (a 2px-high drawable gives
                            // top = 2). Otherwise the gap goes on the left and equals the
                            // divider's width.
                            if (((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == 1) {
                                outRect.top = drawable.getIntrinsicHeight();
                                break;
                            } else {
                                outRect.left = drawable.getIntrinsicWidth();
                                break;
                            }
                        } else {
                            // Reached only with a non-null divider and adapter position 1 or more,
                            // so position 0 never throws here, whatever the layout manager.
                            throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
                        }
                    }
                }
                break;
            default:
                super.getItemOffsets(outRect, view, parent, state);
                Drawable drawable2 = this.divider;
                if (drawable2 != null) {
                    // Unlike kind 1, this check runs for every item, the first included, and
                    // throws IllegalArgumentException rather than IllegalStateException.
                    if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
                        throw new IllegalArgumentException("DividerItemDecoration can only be used with a LinearLayoutManager.");
                    } else if (((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == 1) {
                        outRect.top = drawable2.getIntrinsicHeight();
                        break;
                    } else if (parent.getChildLayoutPosition(view) == 0) {
                        float density = Resources.getSystem().getDisplayMetrics().density;
                        outRect.left = (int) (6 * density);
                        break;
                    } else {
                        // later items overlap the previous one by the divider width
                        outRect.left = -drawable2.getIntrinsicWidth();
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only kind 0 paints beneath the children; every other kind returns here without drawing.
        switch (this.kind) {
            case 0:
                Drawable drawable = this.divider;
                if (drawable != null) {
                    int column = 0;
                    // Both loops stop one short of the child count, so the last attached child
                    // gets no bottom or right line. With 4 children, indexes 0 to 2 are painted.
                    if (parent.getChildCount() != 0) {
                        int childCount = parent.getChildCount() - 1;
                        for (int row = 0; row < childCount; row++) {
                            View childAt = parent.getChildAt(row);
                            RecyclerView.ViewHolder holder = parent.getChildViewHolder(childAt);
                            // Content holders are skipped, so they keep the 16dp gap from
                            // getItemOffsets and get no line.
                            if (!(holder instanceof ContentViewHolder)) {
                                ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                                int left = childAt.getLeft() - marginLayoutParams.leftMargin;
                                int right = childAt.getRight() + marginLayoutParams.rightMargin;
                                int bottom = childAt.getBottom() + marginLayoutParams.bottomMargin;
                                // Horizontal line spanning the child's width plus its side
                                // margins, starting at its bottom margin edge and as tall as the
                                // divider. A bottom edge of 200 with a 2px drawable gives 200 to
                                // 202.
                                drawable.setBounds(left, bottom, right, drawable.getIntrinsicHeight() + bottom);
                                drawable.draw(canvas);
                            }
                        }
                    }
                    // The second pass needs at least two children, since a lone child is also the
                    // last and is excluded.
                    if (parent.getChildCount() > 1) {
                        int childCount2 = parent.getChildCount() - 1;
                        while (column < childCount2) {
                            View childAt2 = parent.getChildAt(column);
                            RecyclerView.ViewHolder holder2 = parent.getChildViewHolder(childAt2);
                            if (!(holder2 instanceof ContentViewHolder)) {
                                ViewGroup.MarginLayoutParams marginLayoutParams2 = (RecyclerView.LayoutParams) childAt2.getLayoutParams();
                                int right2 = childAt2.getRight() + marginLayoutParams2.rightMargin;
                                int intrinsicWidth = drawable.getIntrinsicWidth() + right2;
                                // Vertical line at the child's right margin edge, as wide as the
                                // divider and as tall as the child plus its top and bottom
                                // margins.
                                drawable.setBounds(right2, childAt2.getTop() - marginLayoutParams2.topMargin, intrinsicWidth, childAt2.getBottom() + marginLayoutParams2.bottomMargin);
                                drawable.draw(canvas);
                            }
                            column++;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * This is the two-argument overload, which RecyclerView's three-argument onDrawOver calls by
     * default; kinds 1 and 2 paint here, so their dividers lie on top of the children.
     */
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent) {
        switch (this.kind) {
            case 1: {
                Drawable drawable = this.divider;
                if (drawable != null) {
                    // Starts at child index 1, an on-screen index rather than an adapter position,
                    // so the topmost visible child gets no line even when its adapter position is
                    // above 0.
                    int index = 1;
                    if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
                        throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
                    } else if (((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == 1) {
                        int intrinsicHeight = drawable.getIntrinsicHeight();
                        int paddingLeft = parent.getPaddingLeft();
                        // Vertical-list dividers span the parent's width inside its left and right
                        // padding and sit at each child's top margin edge, in the gap
                        // getItemOffsets reserved.
                        int width = parent.getWidth() - parent.getPaddingRight();
                        int childCount = parent.getChildCount();
                        for (int row = 1; row < childCount; row++) {
                            View childAt = parent.getChildAt(row);
                            int top = childAt.getTop() - ((RecyclerView.LayoutParams) childAt.getLayoutParams()).topMargin;
                            drawable.setBounds(paddingLeft, top, width, intrinsicHeight + top);
                            drawable.draw(canvas);
                        }
                    } else {
                        int intrinsicWidth = drawable.getIntrinsicWidth();
                        int paddingTop = parent.getPaddingTop();
                        // Horizontal-list dividers run the padded height of the parent at each
                        // child's left margin edge.
                        int height = parent.getHeight() - parent.getPaddingBottom();
                        int childCount2 = parent.getChildCount();
                        while (index < childCount2) {
                            View childAt2 = parent.getChildAt(index);
                            int left = childAt2.getLeft() - ((RecyclerView.LayoutParams) childAt2.getLayoutParams()).leftMargin;
                            drawable.setBounds(left, paddingTop, intrinsicWidth + left, height);
                            drawable.draw(canvas);
                            index++;
                        }
                    }
                }
                return;
            }
            case 2: {
                Drawable drawable2 = this.divider;
                if (drawable2 != null) {
                    // Kind 2 walks from index 0 and sets bounds for every child, but draws only
                    // from index 1, so the drawable ends up holding the last child's bounds.
                    int index = 0;
                    if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
                        throw new IllegalArgumentException("DividerItemDecoration can only be used with a LinearLayoutManager.");
                    } else if (((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == 1) {
                        int intrinsicHeight2 = drawable2.getIntrinsicHeight();
                        int paddingLeft2 = parent.getPaddingLeft();
                        int width2 = parent.getWidth() - parent.getPaddingRight();
                        int childCount3 = parent.getChildCount();
                        while (index < childCount3) {
                            View childAt3 = parent.getChildAt(index);
                            int top2 = childAt3.getTop() - ((RecyclerView.LayoutParams) childAt3.getLayoutParams()).topMargin;
                            drawable2.setBounds(paddingLeft2, top2, width2, intrinsicHeight2 + top2);
                            if (index > 0) {
                                drawable2.draw(canvas);
                            }
                            index++;
                        }
                    } else {
                        int intrinsicWidth2 = drawable2.getIntrinsicWidth();
                        // centres the divider vertically inside the padded area
                        int verticalInset = (parent.getHeight() - drawable2.getIntrinsicHeight()) / 2;
                        // Example: a parent height of 100, zero padding and a divider height of 20
                        // give an inset of 40 and bounds from 40 to 60. When the difference is
                        // odd, integer division drops the half pixel.
                        int paddingTop2 = parent.getPaddingTop() + verticalInset;
                        int height2 = parent.getHeight() - (parent.getPaddingBottom() + verticalInset);
                        int childCount4 = parent.getChildCount();
                        while (index < childCount4) {
                            View childAt4 = parent.getChildAt(index);
                            int left2 = childAt4.getLeft() - ((RecyclerView.LayoutParams) childAt4.getLayoutParams()).leftMargin;
                            drawable2.setBounds(left2, paddingTop2, intrinsicWidth2 + left2, height2);
                            if (index > 0) {
                                drawable2.draw(canvas);
                            }
                            index++;
                        }
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Sets the kind and the first divider; a null drawable leaves the decoration inert until
     * setDrawable is called.
     */
    public DividerItemDecoration(Drawable drawable, int kind) {
        this.kind = kind;
        this.divider = drawable;
    }

    /** The divider drawn between rows (the divider field), as the filter sheets set it. */
    public final Drawable getDrawable() {
        return this.divider;
    }

    /**
     * Replaces the divider read by all three overrides. Nothing here asks for a redraw, so the
     * change shows at the next layout or draw pass.
     */
    public final void setDrawable(Drawable drawable) {
        this.divider = drawable;
    }
}
