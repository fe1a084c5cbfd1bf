/*
 * Draws thin dividers in the sub-sort list. Each row is looked up in the adapter's current differ
 * list. A `SearchItem` gets a line under it, and a `FilterGroupItem` gets a line at its right
 * edge. `getSectionOffsets` reserves that space and `drawSection` paints into it. Both use a width
 * of 1 dp converted with the system display density. The paint is created lazily on first use.
 */
package com.ebay.kr.main.domain.search.filter.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.decor.SectionItemDecoration;
import app.diff2.DiffableItem;
import app.diff2.GroupedAdapter;
import filter.FilterGroupItem;
import filter.SearchItem;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SubSortItemDecoration extends SectionItemDecoration {
    public final Lazy dividerPaint$delegate;

    public SubSortItemDecoration(SubSortFragment fragment) {
        super(3);
        Lazy paintLazy;
        // The lazy delegate defers building the paint until the first draw needs it.
        paintLazy = LazyKt.lazy(new SubSortInitializer(fragment, 1));
        this.dividerPaint$delegate = paintLazy;
    }

    @Override
    public final void getSectionOffsets(Rect outRect, View currentView, RecyclerView parent, RecyclerView.State parentState) {
        DiffableItem item;
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(currentView);
        // The parent's adapter must be a `GroupedAdapter`. The differ's current list is read so
        // positions match what the adapter is showing.
        List<DiffableItem> list = ((GroupedAdapter) adapter).getDiffer().getCurrentList();
        // `NO_POSITION` is -1, for a view that is not bound to an adapter position, for example
        // one being removed. Such views get no offset.
        if (list != null && position != RecyclerView.NO_POSITION) {
            item = list.get(position);
        } else {
            item = null;
        }
        if (item instanceof SearchItem) {
            // The float-to-int cast truncates. Density 2.75 gives 2 px, and density 0.75 gives 0
            // px, so no gap is reserved.
            outRect.bottom = (int) (1 * Resources.getSystem().getDisplayMetrics().density);
        } else if (item instanceof FilterGroupItem) {
            // Reserving space at the right leaves a gap beside each group cell where the vertical
            // divider is drawn.
            outRect.right = (int) (1 * Resources.getSystem().getDisplayMetrics().density);
        }
    }

    @Override
    public final void drawSection(Canvas canvas, RecyclerView parent, RecyclerView.State parentState) {
        DiffableItem item;
        for (int index = 0; index < parent.getChildCount(); index++) {
            View view = parent.getChildAt(index);
            // getChildAt returns null for an index outside the children
            if (view == null) {
                throw new IndexOutOfBoundsException();
            }
            int position = parent.getChildAdapterPosition(view);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            RecyclerView.Adapter adapter = parent.getAdapter();
            List<DiffableItem> list = ((GroupedAdapter) adapter).getDiffer().getCurrentList();
            if (list != null && position != RecyclerView.NO_POSITION) {
                item = list.get(position);
            } else {
                item = null;
            }
            if (item instanceof SearchItem) {
                // The margin is added so the divider sits below the margin. For example, bottom
                // 100, margin 4 and density 3 give a rectangle from y 104 to 107, spanning the
                // view's width.
                int bottom = layoutParams.bottomMargin + view.getBottom();
                canvas.drawRect(view.getLeft(), bottom, view.getRight(), (int) (1 * Resources.getSystem().getDisplayMetrics().density) + bottom, (Paint) this.dividerPaint$delegate.getValue());
            } else if (item instanceof FilterGroupItem) {
                // This mirrors the bottom divider sideways: it starts past the right margin and
                // spans the view's full height.
                int right = layoutParams.rightMargin + view.getRight();
                canvas.drawRect(right, view.getTop(), (int) (1 * Resources.getSystem().getDisplayMetrics().density) + right, view.getBottom(), (Paint) this.dividerPaint$delegate.getValue());
            }
        }
    }
}
