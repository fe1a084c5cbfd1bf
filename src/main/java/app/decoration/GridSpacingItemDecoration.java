/*
 * Supplies per-child spacing offsets to a RecyclerView, with layoutMode choosing one of four
 * placement schemes inside getItemOffsets. The six int fields hold pixel values. Their roles in
 * each scheme are fixed by the code, not by their names. Each of the three constructors fills the
 * fields differently: the first stores its arguments directly, the float one converts dp to pixels
 * for mode 0, and the last applies bit masks that zero chosen fields. The decoration keeps no
 * per-item state, so each call depends only on the fields, the child's position and the item
 * count.
 */
package app.decoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.diff2.DiffableItem;
import app.diff2.GroupedAdapter;
import app.recyclerview.decor.LastItemAware;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Mode 0, 1 and 2 each have their own branch, and every other value runs the default branch.
     * The field is not final, so reassigning it changes the scheme used from the next
     * getItemOffsets call on.
     */
    public int layoutMode = 0;
    /**
     * The same field serves different roles per mode; for example endSpacing is the horizontal
     * half-gap in mode 0, the span count in mode 1 and the top inset in mode 2.
     */
    public final int endEdge;
    public final int startSpacing;
    public final int endSpacing;
    public final int bottomEdge;
    public final int topSpacing;
    public final int bottomSpacing;

    /**
     * Stores every argument as is, with no dp conversion, so callers pass pixel values; mode
     * decides which branch of getItemOffsets reads them.
     */
    public GridSpacingItemDecoration(int endSpacing, int startSpacing, int endEdge, int bottomSpacing, int topSpacing, int bottomEdge, int mode, char marker) {
        this.layoutMode = mode;
        this.endSpacing = endSpacing;
        this.startSpacing = startSpacing;
        this.endEdge = endEdge;
        this.bottomSpacing = bottomSpacing;
        this.topSpacing = topSpacing;
        this.bottomEdge = bottomEdge;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (layoutMode) {
            case 0: {
                // Position 0 gets the leading edge, any later position except the last gets
                // half-gaps on both sides, and the last gets the trailing edge plus bottomEdge
                // below it.
                int position = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter adapter = parent.getAdapter();
                int itemCount = adapter != null ? adapter.getItemCount() : 0;
                int _start = this.bottomSpacing;
                int _end = this.endSpacing;
                if (position == 0) {
                    outRect.left = this.startSpacing;
                    outRect.right = _end;
                    outRect.top = this.topSpacing;
                    outRect.bottom = _start;
                } else if (++position < itemCount) {
                    outRect.left = _end;
                    outRect.right = _end;
                    outRect.top = _start;
                    outRect.bottom = _start;
                } else {
                    outRect.left = _end;
                    outRect.right = this.endEdge;
                    outRect.top = _start;
                    outRect.bottom = this.bottomEdge;
                }
                break;
            }
            case 1: {
                // The cast needs a child laid out by a GridLayoutManager, and it runs before the
                // position check, so any other layout manager throws here.
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int position = parent.getChildLayoutPosition(view);
                if (position != -1) {
                    // In this mode endSpacing is read as the span count and divides below, so it
                    // must be above zero.
                    int spanCount = this.endSpacing;
                    int column = position / spanCount + 1;
                    // Both values count groups of spanCount positions, rounding up; with spanCount
                    // 3 and 7 items, columnCount is 6 / 3 + 1 = 3, and position 6 gives column 3,
                    // so it takes bottomSpacing on its right.
                    int columnCount = (state.getItemCount() - 1) / spanCount + 1;
                    int spanIndex = layoutParams.getSpanIndex();
                    int vertical = this.topSpacing;
                    // The span index decides top and bottom and the position group decides left
                    // and right; the last span gets no bottom inset and inner edges share
                    // topSpacing or bottomEdge halved, so two neighbours add up to one full gap.
                    outRect.top = spanIndex == 0 ? this.startSpacing : vertical / 2;
                    outRect.bottom = spanIndex == spanCount - 1 ? 0 : vertical / 2;
                    int horizontal = this.bottomEdge;
                    outRect.left = column == 1 ? this.endEdge : horizontal / 2;
                    outRect.right = column == columnCount ? this.bottomSpacing : horizontal / 2;
                }
                break;
            }
            case 2: {
                int position = parent.getChildAdapterPosition(view);
                if (position != -1) {
                    // Every item gets the same top and bottom here; with the mode 2 constructor
                    // endSpacing is always 0, so the top inset is 0.
                    outRect.top = this.endSpacing;
                    outRect.bottom = this.startSpacing;
                    int itemCount = state.getItemCount();
                    int _bottomEdge = this.bottomEdge;
                    int _start = this.topSpacing;
                    // A single item takes the leading and trailing edges at once, and this check
                    // runs before the position-0 test so it wins for a list of one.
                    if (itemCount == 1) {
                        outRect.left = _start;
                        outRect.right = _bottomEdge;
                        break;
                    }

                    int _bottomSpacing = this.bottomSpacing;
                    if (position == 0) {
                        outRect.left = _start;
                        outRect.right = _bottomSpacing;
                        break;
                    }

                    int currentCount = state.getItemCount();
                    int _end = this.endEdge;
                    // Only the final adapter position gets bottomEdge on its right; all middle
                    // items share endEdge on the left and bottomSpacing on the right.
                    if (position + 1 == currentCount) {
                        outRect.left = _end;
                        outRect.right = _bottomEdge;
                        break;
                    } else {
                        outRect.left = _end;
                        outRect.right = _bottomSpacing;
                    }
                }
                break;
            }
            default: {
                int pos = parent.getChildAdapterPosition(view);
                if (pos != -1) {
                    RecyclerView.Adapter adapter = parent.getAdapter();
                    boolean lastItem = false;
                    LastItemAware lastItemAware = null;
                    // The group-end flag is read only when the adapter is a GroupedAdapter and the
                    // item at this position implements LastItemAware; otherwise lastItem stays
                    // false and the item spaces like an ordinary middle one.
                    GroupedAdapter ga = adapter instanceof GroupedAdapter ? (GroupedAdapter) adapter : null;
                    DiffableItem item = ga != null ? ga.getItem(pos) : null;
                    if (item instanceof LastItemAware) {
                        lastItemAware = (LastItemAware) item;
                    }
                    if (lastItemAware != null) {
                        lastItem = lastItemAware.isLastItem();
                    }
                    outRect.left = this.endEdge;
                    outRect.right = this.bottomSpacing;
                    int _end = this.topSpacing;
                    int _start = this.bottomEdge;
                    // Left and right are already set for every item, so each branch below only
                    // chooses the vertical insets.
                    if (state.getItemCount() == 1) {
                        outRect.top = _end;
                        outRect.bottom = _start;
                        break;
                    }

                    _end = this.startSpacing;
                    if (pos == 0) {
                        outRect.top = this.topSpacing;
                        outRect.bottom = _end;
                        break;
                    }

                    int currentCount = state.getItemCount();
                    int end = this.endSpacing;
                    if (pos + 1 == currentCount) {
                        outRect.top = end;
                        outRect.bottom = _start;
                        break;
                    }

                    // An item flagged as the end of its group gets bottomEdge below it, the same
                    // as the list's final item, while other middle items get startSpacing.
                    if (lastItem) {
                        outRect.top = end;
                        outRect.bottom = _start;
                    } else {
                        outRect.top = end;
                        outRect.bottom = _end;
                    }
                }
                break;
            }
        }

    }

    /**
     * Converts dp to pixels with the system display density and always runs in mode 0. Mask bits
     * 1, 2, 4 and 32 zero start, end, horizontal and vertical; other bits have no effect.
     */
    public GridSpacingItemDecoration(float start, float end, float horizontal, float vertical, int defaultsMask) {
        this.layoutMode = 0;
        start = (defaultsMask & 1) != 0 ? 0.0f : start;
        end = (defaultsMask & 2) != 0 ? 0.0f : end;
        horizontal = (defaultsMask & 4) != 0 ? 0.0f : horizontal;
        vertical = (defaultsMask & 32) != 0 ? 0.0f : vertical;
        // The cast happens before the halving, so horizontal 5 at density 1.5 gives (int) 7.5 = 7,
        // then 7 / 2 = 3 pixels per side.
        this.endSpacing = (int) (horizontal * Resources.getSystem().getDisplayMetrics().density) / 2;
        this.startSpacing = (int) (start * Resources.getSystem().getDisplayMetrics().density);
        this.endEdge = (int) (end * Resources.getSystem().getDisplayMetrics().density);
        this.bottomSpacing = (int) (vertical * Resources.getSystem().getDisplayMetrics().density) / 2;
        this.topSpacing = (int) (Resources.getSystem().getDisplayMetrics().density * 0.0F);
        this.bottomEdge = (int) (0 * Resources.getSystem().getDisplayMetrics().density);
    }

    public GridSpacingItemDecoration(int first, int second, int third, int fourth, int fifth, int sixth, int mask, int mode) {
        this.layoutMode = mode;
        switch (mode) {
            case 2:
                // In this mode the sixth value is the defaults mask and the values move one field on.
                this.endSpacing = 0;
                this.startSpacing = (sixth & 2) != 0 ? 0 : first;
                this.endEdge = (sixth & 4) != 0 ? 0 : second;
                this.bottomSpacing = (sixth & 8) != 0 ? 0 : third;
                this.topSpacing = (sixth & 16) != 0 ? 0 : fourth;
                this.bottomEdge = (sixth & 32) != 0 ? 0 : fifth;
                break;
            case 3:
                // Here each of the six mask bits 1 to 32 zeroes one value in argument order; mask
                // 5 (1 | 4) zeroes endSpacing and endEdge and keeps the rest.
                this.endSpacing = (mask & 1) != 0 ? 0 : first;
                this.startSpacing = (mask & 2) != 0 ? 0 : second;
                this.endEdge = (mask & 4) != 0 ? 0 : third;
                this.bottomSpacing = (mask & 8) != 0 ? 0 : fourth;
                this.topSpacing = (mask & 16) != 0 ? 0 : fifth;
                this.bottomEdge = (mask & 32) != 0 ? 0 : sixth;
                break;
            default:
                // Outside modes 2 and 3 only mask bit 2 is honoured, zeroing the second value;
                // every other value is stored unchanged.
                this.endSpacing = first;
                this.startSpacing = (mask & 2) != 0 ? 0 : second;
                this.endEdge = third;
                this.bottomSpacing = fourth;
                this.topSpacing = fifth;
                this.bottomEdge = sixth;
                break;
        }
    }
}
