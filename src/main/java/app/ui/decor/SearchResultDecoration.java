/*
 * Adds grid spacing and draws dividers for the rows of a search result section in a RecyclerView
 * whose adapter is either the section adapter or a ConcatAdapter containing it. getItemOffsets and
 * onDraw each locate that adapter through findResultAdapter, look up the view type at the child's
 * adapter position, and act on only two view types. Divider rows get vertical padding and a
 * drawable painted below them; grid items get column-aware horizontal spacing. The drawable comes
 * from a lazy over LazyViewProvider kind 0, so both passes share one instance loaded on first use,
 * and both do nothing when it resolves to null.
 */
package app.ui.decor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ConcatAdapter;

import app.home.decor.SectionItemDecoration;

import com.ebay.kr.main.domain.search.result.ui.SearchResultSectionAdapter;

import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SearchResultDecoration extends SectionItemDecoration {
    /**
     * The list whose adapter is searched on every pass. It may be null, in which case
     * findResultAdapter returns null, getItemOffsets clears the offsets and onDraw draws nothing.
     */
    public final RecyclerView recyclerView;
    public final int horizontalSpacing;
    public final int verticalSpacing;
    public final Lazy drawable;

    public SearchResultDecoration(Context context, RecyclerView recyclerView) {
        super(3);
        this.recyclerView = recyclerView;
        // 8 dp converted with the system display density and truncated to whole pixels. For
        // example, a density of 2.75 gives 22 pixels.
        this.horizontalSpacing = (int) (8 * Resources.getSystem().getDisplayMetrics().density);
        // 1 dp truncated to whole pixels, then halved with integer division. A density of 2.75
        // gives 2 and then 1, and any density below 2 gives 0.
        this.verticalSpacing = (int) (1 * Resources.getSystem().getDisplayMetrics().density) / 2;
        // Kind 0 supplies the divider drawable. Kotlin's lazy runs the provider once, on the first
        // getValue, and returns the same object afterwards.
        this.drawable = LazyKt.lazy(new LazyViewProvider(context, 0));
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // When the drawable is present, every branch below overwrites or clears all four sides of
        // outRect. Offsets set by super therefore survive only when the drawable is null.
        super.getItemOffsets(outRect, view, parent, state);

        // The cast runs before any check, so a child whose params are not
        // GridLayoutManager.LayoutParams throws ClassCastException even on rows that would
        // otherwise be cleared.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        Drawable drawable = (Drawable) this.drawable.getValue();
        if (drawable != null) {
            int adapterPosition = parent.getChildAdapterPosition(view);
            SearchResultSectionAdapter resultAdapter = findResultAdapter();
            // -1 is RecyclerView.NO_POSITION, which a child being removed can report. Such
            // children, and positions at or past the section adapter's count, get empty offsets.
            if (resultAdapter == null || adapterPosition == -1 || adapterPosition < 0 || adapterPosition >= resultAdapter.getItemCount()) {
                outRect.setEmpty();
                return;
            }
            int viewType = resultAdapter.getViewType(adapterPosition);
            int dividerType = resultAdapter.viewTypeThird;
            boolean isDividerRow = viewType == dividerType;
            int spacing = this.verticalSpacing;
            if (isDividerRow) {
                outRect.left = 0;
                outRect.top = spacing;
                outRect.right = 0;
                outRect.bottom = spacing;
                return;
            } else if (resultAdapter.getViewType(adapterPosition) != resultAdapter.viewTypeSecond) {
                outRect.setEmpty();
                return;
            } else {
                int spanSize = resultAdapter.getSpanSize(adapterPosition);
                // Example with horizontalSpacing 22 and spanSize 3: itemSpacing is 88 / 3 = 29.
                // The first column gets 22 left and 7 right, the last column 7 left and 22 right,
                // and a middle column 14 on each side. A spanSize of 0 would throw
                // ArithmeticException here, outside the try.
                int itemSpacing = (spanSize + 1) * this.horizontalSpacing / spanSize;
                // Column of the item within its row; falls back to 1 when it cannot be computed.
                Object columnResult;
                try {
                    // Divides the span index by the item's own span size. A zero span size throws
                    // ArithmeticException, which is caught and turned into column 1 on the next
                    // line.
                    columnResult = ResultJvm.constructor_impl(layoutParams.getSpanIndex() / layoutParams.getSpanSize());
                } catch (Throwable throwable) {
                    columnResult = kotlin.ResultKt.createFailure(throwable);
                }

                // With the fallback column of 1, an item counts as the last column when spanSize
                // is 2, and gets the middle split when spanSize is 3 or more.
                int column = ((Number) (ResultJvm.exceptionOrNull_impl(columnResult) != null ? Integer.valueOf(1) : columnResult)).intValue();
                boolean isFirstColumn = column == 0;
                // When spanSize is 1, column 0 is both first and last. The first-column branch
                // wins and gives horizontalSpacing on both sides, because itemSpacing is 2 *
                // horizontalSpacing.
                boolean isLastColumn = column == spanSize - 1;
                outRect.top = spacing;
                outRect.bottom = spacing;
                if (isFirstColumn) {
                    outRect.left = this.horizontalSpacing;
                    outRect.right = itemSpacing - this.horizontalSpacing;
                } else if (isLastColumn) {
                    outRect.left = itemSpacing - this.horizontalSpacing;
                    outRect.right = this.horizontalSpacing;
                } else {
                    outRect.right = outRect.left = itemSpacing / 2;
                }
            }
        }
    }

    public final void drawDivider(Canvas canvas, RecyclerView parent) {
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Drawable drawable = (Drawable) this.drawable.getValue();
        if (drawable != null && parent.getChildCount() != 0) {
            SearchResultSectionAdapter resultAdapter = findResultAdapter();
            if (resultAdapter != null) {
                // The last child gets no divider below it.
                int childCount = parent.getChildCount() - 1;
                for (int i = 0; i < childCount; i++) {
                    View childAt = parent.getChildAt(i);
                    int adapterPosition = parent.getChildAdapterPosition(childAt);
                    // Stale or out-of-range positions skip only this child; the loop goes on with
                    // the next one.
                    if (adapterPosition == -1 || adapterPosition < 0 || adapterPosition >= resultAdapter.getItemCount()) {
                        continue;
                    }

                    // An IndexOutOfBoundsException from the lookup or drawing, for example after
                    // the adapter's data changed, is swallowed, and this child is left without a
                    // divider.
                    try {
                        if (resultAdapter.getViewType(adapterPosition) == resultAdapter.viewTypeThird) {
                            // Layout params must be RecyclerView.LayoutParams; any other type throws
                            // ClassCastException, which this catch does not handle.
                            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                            // The horizontal extent includes the child's left and right margins,
                            // so the divider spans the full margin box.
                            int left = childAt.getLeft() - params.leftMargin;
                            int right = childAt.getRight() + params.rightMargin;
                            // The divider's top is the child's bottom plus its bottom margin, and
                            // its height is the drawable's intrinsic height, or 0 when no drawable
                            // is available.
                            int bottom = childAt.getBottom() + params.bottomMargin;
                            // Each getValue on the initialized lazy returns the same drawable. The
                            // setBounds call below therefore changes the shared object that later
                            // draws reuse.
                            Drawable drawable1 = (Drawable) this.drawable.getValue();
                            int intrinsicHeight = drawable1 != null ? drawable1.getIntrinsicHeight() : 0;
                            intrinsicHeight += bottom;
                            Drawable drawable2 = (Drawable) this.drawable.getValue();
                            if (drawable2 != null) {
                                drawable2.setBounds(left, bottom, right, intrinsicHeight);
                            }

                            Drawable drawable3 = (Drawable) this.drawable.getValue();
                            if (drawable3 != null) {
                                drawable3.draw(canvas);
                            }
                        }
                    } catch (IndexOutOfBoundsException ignored) {
                    }
                }
            }
        }
    }

    /**
     * Returns the section adapter when it is the RecyclerView's own adapter, otherwise the first
     * one among a ConcatAdapter's direct children, otherwise null. ConcatAdapters nested inside
     * the ConcatAdapter are not searched.
     */
    public final SearchResultSectionAdapter findResultAdapter() {
        // Nothing is cached: the lookup runs for each child in getItemOffsets and once per onDraw,
        // so a swapped adapter is picked up on the next pass.
        RecyclerView.Adapter recyclerViewAdapter = this.recyclerView != null ? this.recyclerView.getAdapter() : null;
        if (recyclerViewAdapter == null) {
            return null;
        } else {
            SearchResultSectionAdapter directAdapter = recyclerViewAdapter instanceof SearchResultSectionAdapter ? (SearchResultSectionAdapter) recyclerViewAdapter : null;
            if (directAdapter == null) {
                // Look inside a combined adapter for the search result section.
                ConcatAdapter combinedAdapter = recyclerViewAdapter instanceof ConcatAdapter ? (ConcatAdapter) recyclerViewAdapter : null;
                if (combinedAdapter != null) {
                    List items = combinedAdapter.getAdapters();
                    if (items != null) {
                        // The first match wins, and any later section adapters in the list are
                        // ignored.
                        for (RecyclerView.Adapter adapter : (List<RecyclerView.Adapter>) items) {
                            SearchResultSectionAdapter nestedAdapter = adapter instanceof SearchResultSectionAdapter ? (SearchResultSectionAdapter) adapter : null;
                            if (nestedAdapter != null) {
                                return nestedAdapter;
                            }
                        }
                    }
                }

                return null;
            } else {
                return directAdapter;
            }
        }
    }
}
