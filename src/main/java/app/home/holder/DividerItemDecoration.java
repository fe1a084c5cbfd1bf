/*
 * Draws list dividers in one of four modes, chosen by decorationKind. Kind 0 pads each item above
 * and below and draws a line under every visible child except the last. Kind 1 works only with a
 * LinearLayoutManager and adds a line before each item after the first. Kind 2 insets all sides
 * and draws lines below and at the right of each child. Any other kind insets by 1 dp and draws a
 * line under even-indexed visible children. RecyclerView calls getItemOffsets() during layout and
 * onDrawOver() when drawing; for kind 2 and the default kind the first call rewrites dividerSize,
 * which the second then reads.
 */
package app.home.holder;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The one-argument constructor sets 0 and the two-argument constructor sets 1. The
     * three-argument constructor takes any value, and every value other than 0, 1 or 2 uses the
     * default branches.
     */
    public final int decorationKind;
    /**
     * The divider may be null. Kinds 0, 1 and 2 then draw nothing, and kinds 1 and 2 also add no
     * offsets.
     */
    public final Drawable divider;
    /**
     * Not final: kind 2 and the default kind overwrite it in getItemOffsets() with a density-based size, which
     * onDrawOver() then reads.
     */
    public int dividerSize;

    public DividerItemDecoration(Drawable drawable) {
        this.decorationKind = 0;
        this.divider = drawable;
        // 14 dp truncated to pixels, for example 42 at density 3.0. Kind 0 uses it both as the top
        // and bottom padding and as the gap under each child.
        this.dividerSize = (int) (14 * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override // RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        switch (this.decorationKind) {
            case 0:
                // Kind 0 does not look at the divider for offsets. It pads every item by
                // dividerSize above and below, so two neighbouring items are 2 * dividerSize
                // apart.
                int size = this.dividerSize;
                rect.bottom = size;
                rect.top = size;
                return;
            case 1:
                super.getItemOffsets(rect, view, recyclerView, state);
                Drawable drawable = this.divider;
                if (drawable != null) {
                    recyclerView.getClass();
                    // Adapter position 0 gets no space, and neither does NO_POSITION (-1) for a
                    // view being removed. Lines therefore only separate items.
                    if (recyclerView.getChildAdapterPosition(view) >= 1) {
                        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            // Orientation 1 is LinearLayoutManager.VERTICAL. A vertical list
                            // reserves the drawable's height above each item, and a horizontal
                            // list reserves its width to the left.
                            if (((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation() == 1) {
                                rect.top = drawable.getIntrinsicHeight();
                                return;
                            } else {
                                rect.left = drawable.getIntrinsicWidth();
                                return;
                            }
                        }
                        // This is reached when the list has any other layout manager or none.
                        throw new IllegalArgumentException("DividerItemDecoration can only be used with a LinearLayoutManager.");
                    }
                    return;
                }
                return;
            case 2:
                super.getItemOffsets(rect, view, recyclerView, state);
                if (this.divider != null) {
                    // This is 1 dp cast to int before halving: density 1.0 gives 0 and density 3.0
                    // gives 1. It is stored for onDrawOver() and used as the inset on all four sides.
                    int density = (int) (1 * Resources.getSystem().getDisplayMetrics().density) / 2;
                    this.dividerSize = density;
                    rect.set(density, density, density, density);
                    return;
                }
                return;
            default:
                super.getItemOffsets(rect, view, recyclerView, state);
                // This is 1 dp truncated, used on every side and stored for onDrawOver().
                int density2 = (int) (1 * Resources.getSystem().getDisplayMetrics().density);
                this.dividerSize = density2;
                rect.set(density2, density2, density2, density2);
                return;
        }
    }

    @Override // RecyclerView.ItemDecoration
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
        switch (this.decorationKind) {
            case 0:
                Drawable drawable = this.divider;
                if (drawable != null && recyclerView.getChildCount() != 0) {
                    int childCount = recyclerView.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        // The last visible child is skipped, so no line is drawn below the end of
                        // the visible list.
                        if (i < childCount - 1) {
                            View childAt = recyclerView.getChildAt(i);
                            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                            int left = childAt.getLeft() - layoutParams.leftMargin;
                            int right = childAt.getRight() + layoutParams.rightMargin;
                            // The line sits dividerSize below the child's bottom margin. That is
                            // where this item's bottom padding meets the next item's top padding.
                            int top = childAt.getBottom() + layoutParams.bottomMargin + this.dividerSize;
                            drawable.setBounds(left, top, right, drawable.getIntrinsicHeight() + top);
                            drawable.draw(canvas);
                        }
                    }
                    return;
                }
                return;
            case 1:
                Drawable drawable2 = this.divider;
                if (drawable2 != null) {
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        int orientation = ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation();
                        int childCount2 = recyclerView.getChildCount();
                        int left = 0;
                        int size;
                        int right;
                        int top;
                        int bottom;
                        // A vertical list's lines span the list's width inside its padding, with
                        // top and bottom chosen per child. A horizontal list's lines span the
                        // height inside its padding plus dividerSize, with left and right chosen
                        // per child.
                        if (orientation == 1) {
                            size = drawable2.getIntrinsicHeight();
                            left = recyclerView.getPaddingLeft();
                            right = recyclerView.getWidth() - recyclerView.getPaddingRight();
                            bottom = 0;
                            top = 0;
                        } else {
                            size = drawable2.getIntrinsicWidth();
                            int spacing = this.dividerSize;
                            top = recyclerView.getPaddingTop() + spacing;
                            bottom = recyclerView.getHeight() - (recyclerView.getPaddingBottom() + spacing);
                            right = 0;
                        }
                        // The loop starts at child index 1, so no line is drawn before the first
                        // visible child.
                        for (int i = 1; i < childCount2; i++) {
                            View childAt2 = recyclerView.getChildAt(i);
                            RecyclerView.LayoutParams layoutParams2 = (RecyclerView.LayoutParams) childAt2.getLayoutParams();
                            if (orientation == 1) {
                                // The line starts at the child's top edge less its top margin and
                                // extends size pixels down from there.
                                top = childAt2.getTop() - layoutParams2.topMargin;
                                bottom = top + size;
                            } else {
                                left = childAt2.getLeft() - layoutParams2.leftMargin;
                                right = left + size;
                            }
                            drawable2.setBounds(left, top, right, bottom);
                            drawable2.draw(canvas);
                        }
                        return;
                    }
                    throw new IllegalArgumentException("DividerItemDecoration can only be used with a LinearLayoutManager.");
                }
                return;
            case 2:
                Drawable drawable3 = this.divider;
                if (drawable3 != null) {
                    // horizontal dividers below each child
                    if (recyclerView.getChildCount() != 0) {
                        int childCount3 = recyclerView.getChildCount();
                        for (int i = 0; i < childCount3; i++) {
                            View childAt3 = recyclerView.getChildAt(i);
                            RecyclerView.LayoutParams layoutParams3 = (RecyclerView.LayoutParams) childAt3.getLayoutParams();
                            // The line extends dividerSize past each side and sits dividerSize
                            // below the child, inside the inset set in getItemOffsets().
                            int left3 = childAt3.getLeft() - layoutParams3.leftMargin - this.dividerSize;
                            int right3 = childAt3.getRight() + layoutParams3.rightMargin + this.dividerSize;
                            int top3 = childAt3.getBottom() + layoutParams3.bottomMargin + this.dividerSize;
                            drawable3.setBounds(left3, top3, right3, drawable3.getIntrinsicHeight() + top3);
                            drawable3.draw(canvas);
                        }
                    }
                    // vertical dividers at the right edge of each child
                    int childCount4 = recyclerView.getChildCount();
                    for (int i = 0; i < childCount4; i++) {
                        View childAt4 = recyclerView.getChildAt(i);
                        RecyclerView.LayoutParams layoutParams4 = (RecyclerView.LayoutParams) childAt4.getLayoutParams();
                        // The vertical line starts a quarter of the drawable's width to the left
                        // of the child's right edge plus margin, and it is as wide as the
                        // drawable. For example, an intrinsic width of 8 starts 2 px inside that
                        // edge. It runs from dividerSize above the child to dividerSize below it.
                        int left4 = childAt4.getRight() + layoutParams4.rightMargin - drawable3.getIntrinsicWidth() / 4;
                        int right4 = drawable3.getIntrinsicWidth() + left4;
                        drawable3.setBounds(left4, childAt4.getTop() - layoutParams4.topMargin - this.dividerSize, right4,
                                childAt4.getBottom() + layoutParams4.bottomMargin + this.dividerSize);
                        drawable3.draw(canvas);
                    }
                    return;
                }
                return;
            default:
                // The default branch draws only under visible children at indexes 0, 2, 4 and so
                // on. The index counts from the first visible child, not from the adapter
                // position. Each line extends dividerSize past both sides of the child.
                if (recyclerView.getChildCount() != 0) {
                    int childCount5 = recyclerView.getChildCount();
                    for (int i = 0; i < childCount5; i++) {
                        View childAt5 = recyclerView.getChildAt(i);
                        RecyclerView.LayoutParams layoutParams5 = (RecyclerView.LayoutParams) childAt5.getLayoutParams();
                        int left5 = (childAt5.getLeft() - layoutParams5.leftMargin) - this.dividerSize;
                        int right5 = childAt5.getRight() + layoutParams5.rightMargin + this.dividerSize;
                        int bottom5 = childAt5.getBottom() + layoutParams5.bottomMargin;
                        Drawable drawable4 = this.divider;
                        int intrinsicHeight = bottom5 + drawable4.getIntrinsicHeight();
                        if (i % 2 == 0) {
                            drawable4.setBounds(left5, bottom5, right5, intrinsicHeight);
                            drawable4.draw(canvas);
                        }
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Kind 1 with a caller-given size, read only in onDrawOver() as the top and bottom inset of lines in a
     * non-vertical list.
     */
    public DividerItemDecoration(Drawable drawable, int dividerSize) {
        this.decorationKind = 1;
        this.divider = drawable;
        this.dividerSize = dividerSize;
    }

    /**
     * dividerSize starts at 0. getItemOffsets() sets it for kind 2 and the default kind, while kinds 0 and 1
     * keep 0.
     */
    public DividerItemDecoration(Drawable drawable, int decorationKind, byte unusedMarker) {
        // Any int is accepted. It is stored unchanged and only matched in the two switch
        // statements.
        this.decorationKind = decorationKind;
        this.divider = drawable;
    }
}
