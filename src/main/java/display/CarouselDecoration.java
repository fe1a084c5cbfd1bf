package display;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the grid carousels' item decorations (CompactCarouselDecoration, RoomyCarouselDecoration,
 * LargeCarouselDecoration): the items after the first {@link #getStartOffset()} ones stand in rows of
 * {@link #getSpanCount()} columns; each item gets the start and end spacing at its sides and the top and
 * bottom spacing above and below it. The first {@link #getStartOffset()} items (a header) get no spacing.
 * Sizes are pixels.
 */
public abstract class CarouselDecoration extends RecyclerView.ItemDecoration {

    public abstract int getSpanCount();

    /** How many items lead the list before the grid starts (they get no spacing). */
    public int getStartOffset() {
        return 0;
    }

    public abstract int getStartSpacing();

    public abstract int getEndSpacing();

    public abstract int getTopSpacing();

    public abstract int getBottomSpacing();

    /** Whether the first row takes the top spacing too (otherwise only the rows after it do). */
    public boolean r() {
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int index = position - getStartOffset();
        if (position == RecyclerView.NO_POSITION || index < 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = Math.max(1, getSpanCount());
        boolean firstRow = index < spanCount;
        outRect.left = getStartSpacing();
        outRect.right = getEndSpacing();
        outRect.top = firstRow && !r() ? 0 : getTopSpacing();
        outRect.bottom = getBottomSpacing();
    }
}
