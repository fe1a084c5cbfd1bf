/*
 * Adds fixed pixel spacing to RecyclerView children in one of two modes set by the constructor. In
 * mode 0, set by the no-argument constructor, every item gets a bottom gap, the first two
 * positions get a leading edge and the last position gets a trailing edge. In mode 1, set by
 * either argument constructor, every item gets the same four insets.
 */
package app.home.welvoria;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EdgeSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int layoutMode;
    public final int bottomSpacing;
    public final int topSpacing;
    public final int endEdge;
    public final int startEdge;

    @Override
    public final void getItemOffsets(Rect outRect, View v, RecyclerView parent, RecyclerView.State state) {
        int it;
        switch (layoutMode) {
            case 0: {
                outRect.bottom = bottomSpacing;
                int position = parent.getChildAdapterPosition(v);
                it = topSpacing;
                // Positions 0 and 1 both take the leading edge, so in a two-item list position 1
                // never gets endEdge. Middle items never get a left offset, and topSpacing serves
                // as the gap to their right.
                if(position == 0 || parent.getChildAdapterPosition(v)==1) {
                    outRect.left = startEdge;
                    outRect.right = it;
                } else {
                    RecyclerView.Adapter adapter = parent.getAdapter();
                    // With no adapter attached, items past position 1 get no horizontal offset.
                    if(adapter != null) {
                        if(parent.getChildAdapterPosition(v)==adapter.getItemCount()-1) {
                            outRect.right = endEdge;
                        } else {
                            outRect.right = it;
                        }
                    }
                }
                break;
            } default: {
                // Every item gets the same offsets regardless of position or item count.
                it = startEdge;
                outRect.left = it;
                outRect.right = endEdge;
                outRect.top = topSpacing;
                outRect.bottom = bottomSpacing;
                break;
            }
        }
    }

    public EdgeSpacingItemDecoration(int topSpacing, int bottomSpacing, int startEdge, int endEdge) {
        this.layoutMode = 1;
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
        this.startEdge = startEdge;
        this.endEdge = endEdge;
    }

    /**
     * Maps onto the four-argument constructor with top and start set to 0; the second argument
     * becomes endEdge unless flag bit 8 is set. For example (10, 20, 8) gives bottom 10 and end 0,
     * and (10, 20, 0) gives end 20.
     */
    public EdgeSpacingItemDecoration(int bottomEdge, int startEdge, int flag1) {
        this(0, bottomEdge, 0,(flag1 & 8) != 0 ? 0 : startEdge);
    }

    /**
     * The dp values are converted with the system display density; at density 2 the gap is 4
     * pixels, the bottom is 12 pixels and each edge is 28 pixels.
     */
    public EdgeSpacingItemDecoration() {
        this.layoutMode = 0;
        this.topSpacing = (int)(2 * Resources.getSystem().getDisplayMetrics().density);
        this.bottomSpacing = (int)(6 * Resources.getSystem().getDisplayMetrics().density);
        this.startEdge = (int) (Resources.getSystem().getDisplayMetrics().density * 14.0f);
        this.endEdge = (int) (14.0f * Resources.getSystem().getDisplayMetrics().density);
    }
}
