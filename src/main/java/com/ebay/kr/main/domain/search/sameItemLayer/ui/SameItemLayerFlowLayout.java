/*
 * A custom ViewGroup that lays out its children in one row, treating the last two children as a
 * trailing pair that must stay visible. onMeasure measures every child with the group's specs. It
 * sizes the group to the full available width and the tallest filtered child. onLayout uses those
 * measured widths to place the leading children left to right. Once one overflows, it collapses
 * the children that would crowd out the trailing pair.
 */
package com.ebay.kr.main.domain.search.sameItemLayer.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderItemPredicate;

import java.util.Iterator;

public final class SameItemLayerFlowLayout extends ViewGroup {
    public SameItemLayerFlowLayout(Context context) {
        super(context);
    }

    /**
     * Places all but the last two children in a single row. When a child no longer fits, the children that
     * would leave no room for the last two are hidden, the second-last child follows the visible ones and the
     * last child is aligned to the right edge.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // getChildAt returns null for an out-of-range index, so a missing child counts as zero
        // width and height.
        View lastChild = getChildAt(getChildCount() - 1);
        int lastWidth;
        if (lastChild != null) {
            lastWidth = lastChild.getMeasuredWidth();
        } else {
            lastWidth = 0;
        }
        int lastHeight;
        if (lastChild != null) {
            lastHeight = lastChild.getMeasuredHeight();
        } else {
            lastHeight = 0;
        }
        View secondLastChild = getChildAt(getChildCount() - 2);
        int secondLastWidth;
        if (secondLastChild != null) {
            secondLastWidth = secondLastChild.getMeasuredWidth();
        } else {
            secondLastWidth = 0;
        }
        int secondLastHeight;
        if (secondLastChild != null) {
            secondLastHeight = secondLastChild.getMeasuredHeight();
        } else {
            secondLastHeight = 0;
        }
        kotlin.sequences.Sequence children = ViewGroupKt.getChildren(this);
        int leadingCount = getChildCount() - 2;
        // With fewer than two children the leading count is negative, so layout throws
        // IllegalArgumentException.
        if (leadingCount < 0) {
            String message = "Requested element count " + leadingCount + " is less than zero.";
            throw new IllegalArgumentException(message.toString());
        }
        int index = 0;
        int x = 0;
        // hiddenFrom is the index after the last child that still leaves room for the trailing
        // pair; trailingLeft is that child's right edge, where the second-last child goes.
        int hiddenFrom = 0;
        int trailingLeft = 0;
        // Iterates over the first leadingCount children.
        for (Iterator iterator = kotlin.sequences.SequencesKt.take(children, leadingCount).iterator(); iterator.hasNext();) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // Guards the running index against int overflow.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            View view = (View) next;
            // Example: width 100, trailing widths 20 and 15, leading widths 30, 30, 30, 30.
            // Children 0 and 1 leave room for 35 more, so hiddenFrom becomes 2 and trailingLeft
            // 60. Child 2 fits at 60 to 90 but leaves no room. Child 3 would end at 120, so child
            // 2 collapses, the second-last goes at 60 to 80 and the last at 85 to 100.
            if (view.getMeasuredWidth() + x <= getWidth()) {
                view.layout(x, 0, view.getMeasuredWidth() + x, view.getMeasuredHeight());
                if (view.getMeasuredWidth() + x + secondLastWidth + lastWidth <= getWidth()) {
                    trailingLeft = view.getMeasuredWidth() + x;
                    hiddenFrom = nextIndex;
                }
                x += view.getMeasuredWidth();
            } else {
                // x is not advanced in this branch, so each later child that also overflows
                // repeats the collapse and the trailing placement.
                int hiddenIndex = hiddenFrom;
                while (hiddenIndex < index) {
                    // Collapsed to a zero-size rectangle rather than made invisible.
                    getChildAt(hiddenIndex).layout(0, 0, 0, 0);
                    hiddenIndex++;
                }
                if (secondLastChild != null) {
                    secondLastChild.layout(trailingLeft, 0, trailingLeft + secondLastWidth, secondLastHeight);
                }
                if (lastChild != null) {
                    lastChild.layout(getWidth() - lastWidth, 0, getWidth(), lastHeight);
                }
            }
            index = nextIndex;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children get the group's own specs, so each may measure up to the full width.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        kotlin.sequences.Sequence filteredChildren = kotlin.sequences.SequencesKt.filter(ViewGroupKt.getChildren(this), new CartRecommenderItemPredicate(5));
        Iterator it = filteredChildren.iterator();
        int maxHeight = 0;
        while (it.hasNext()) {
            View view = (View) it.next();
            // Adds each filtered child's layout-param height to its measured height. The group
            // takes the largest sum, or 0 when no child passes the filter.
            maxHeight = Math.max(maxHeight, view.getLayoutParams().height + view.getMeasuredHeight());
        }
        // The width is the spec size whatever the spec mode.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), maxHeight);
    }
}
