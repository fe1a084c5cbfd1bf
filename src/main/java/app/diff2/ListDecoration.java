/*
 * A scroll listener whose behaviour depends on an int mode fixed at construction. In mode 0 it
 * relays scroll offsets and scroll-state changes to each attached child whose holder is a
 * GroupedViewHolder. In any other mode it ignores scroll offsets. On each scroll-state change it
 * instead raises the RecyclerView's minimum height to its current measured height. ItemListAdapter
 * builds it in mode 0.
 */
package app.diff2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListDecoration extends RecyclerView.OnScrollListener {
    public final int mode;

    public ListDecoration(int i) {
        this.mode = i;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.mode) {
            case 0:
                // An empty RecyclerView skips the loop entirely. Only children currently attached
                // are visited, and holders of other types are passed over. Only dy is forwarded to
                // each holder; dx is dropped.
                if (recyclerView.getChildCount() != 0) {
                    int childCount = recyclerView.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = recyclerView.getChildAt(i);
                        if (childAt != null) {
                            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(childAt);
                            GroupedViewHolder groupedViewHolder = holder instanceof GroupedViewHolder ? (GroupedViewHolder) holder : null;
                            if (groupedViewHolder != null) {
                                groupedViewHolder.onScrolled(recyclerView, dy);
                            }
                        }
                    }
                    break;
                }
                break;
            // Modes other than 0 do nothing when the list scrolls.
            default:
                break;
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.mode) {
            case 0:
                // Same child walk as in onScrolled, but it hands each GroupedViewHolder the new
                // scroll state.
                if (recyclerView.getChildCount() != 0) {
                    int childCount = recyclerView.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = recyclerView.getChildAt(i);
                        if (childAt != null) {
                            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(childAt);
                            GroupedViewHolder groupedViewHolder = holder instanceof GroupedViewHolder ? (GroupedViewHolder) holder : null;
                            if (groupedViewHolder != null) {
                                groupedViewHolder.onParentScrollStateChanged(newState);
                            }
                        }
                    }
                    break;
                }
                break;
            // Cases 1 to 4 and the default share one rule: a positive measured height above the
            // current minimum becomes the new minimum, so the list never shrinks below the tallest
            // height seen at a state change. For example, measured 800 with minimum 600 sets 800,
            // and a later measured 500 leaves it at 800. A zero height, as before layout, is
            // skipped.
            case 1:
                int measuredHeight = recyclerView.getMeasuredHeight();
                if (measuredHeight > 0 && recyclerView.getMinimumHeight() < measuredHeight) {
                    recyclerView.setMinimumHeight(measuredHeight);
                }
                break;
            case 2:
                int measuredHeight2 = recyclerView.getMeasuredHeight();
                if (measuredHeight2 > 0 && recyclerView.getMinimumHeight() < measuredHeight2) {
                    recyclerView.setMinimumHeight(measuredHeight2);
                }
                break;
            case 3:
                int measuredHeight3 = recyclerView.getMeasuredHeight();
                if (measuredHeight3 > 0 && recyclerView.getMinimumHeight() < measuredHeight3) {
                    recyclerView.setMinimumHeight(measuredHeight3);
                }
                break;
            case 4:
                int measuredHeight4 = recyclerView.getMeasuredHeight();
                if (measuredHeight4 > 0 && recyclerView.getMinimumHeight() < measuredHeight4) {
                    recyclerView.setMinimumHeight(measuredHeight4);
                }
                break;
            default:
                int measuredHeight5 = recyclerView.getMeasuredHeight();
                if (measuredHeight5 > 0 && recyclerView.getMinimumHeight() < measuredHeight5) {
                    recyclerView.setMinimumHeight(measuredHeight5);
                }
                break;
        }
    }
}
