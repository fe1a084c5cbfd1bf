/*
 * Adds horizontal spacing to children of a RecyclerView in one of two modes fixed by the
 * constructor used. The no-argument constructor sets mode 0, with 4 dp gaps and 16 dp edges. In
 * that mode, getItemOffsets also resizes the children of a short horizontal LinearLayoutManager
 * list so they fill the parent's width. The three-argument constructor sets mode 1, which takes
 * pixel values and sets only the left and right offsets from the item's position.
 */
package app.decoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
public final class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int endEdge;
    public final int layoutMode;
    public final int startEdge;

    /**
     * The dp values are converted with the system display density, so at density 2 the fields
     * become 8, 32 and 32 pixels.
     */
    public LinearSpacingItemDecoration() {
        this.layoutMode = 0;
        this.spacing = (int)(4 * Resources.getSystem().getDisplayMetrics().density);
        this.startEdge = (int) (Resources.getSystem().getDisplayMetrics().density * 16.0F);
        this.endEdge = (int)(16 * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The values are stored as pixels with no conversion.
     */
    public LinearSpacingItemDecoration(int spacing, int _startEdge, int _endEdge) {
        this.layoutMode = 1;
        this.spacing = spacing;
        this.startEdge = _startEdge;
        this.endEdge = _endEdge;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
        switch(layoutMode) {
            case 0: {
                super.getItemOffsets(outRect, child, parent, state);
                // Offsets and resizing apply only under a LinearLayoutManager; any other layout
                // manager leaves the rect as the base class set it.
                if(parent.getLayoutManager() instanceof LinearLayoutManager) {
                    int pos = parent.getChildAdapterPosition(child);
                    RecyclerView.Adapter adapter = parent.getAdapter();
                    int itemCount = 0;
                    if(adapter != null) {
                        itemCount = adapter.getItemCount();
                    }
                    int _endEdge = this.endEdge;
                    int _startEdge = this.startEdge;
                    int _spacing = this.spacing;
                    if(pos == 0) {
                        outRect.left = _startEdge;
                        outRect.right = _spacing / 2;
                    } else if(++pos < itemCount) {
                        outRect.left = _spacing / 2;
                        outRect.right = _spacing / 2;
                    } else {
                        outRect.left = _spacing / 2;
                        outRect.right = _endEdge;
                    }
                    // This adds up the horizontal space the offsets take across all items; at
                    // density 2 with 3 items and a 1080 pixel parent it is 2 * 8 + 32 + 32 = 80,
                    // giving each child (1080 - 80) / 3 = 333 pixels.
                    int leftGap = (itemCount - 1) * _spacing + _startEdge + _endEdge;
                    // With fewer than 4 items and a horizontal orientation (0), the children are resized to share
                    // the parent's measured width.
                    if(itemCount > 0 && itemCount < 4 && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == 0) {
                        int itemWidth = (parent.getMeasuredWidth() - leftGap) / itemCount;
                        ViewGroup.LayoutParams params = child.getLayoutParams();
                        params.width = itemWidth;
                    }
                }
                break;
            }
            default: {
                // Mode 1 never sets outRect.left after the first item.
                int pos = parent.getChildAdapterPosition(child);
                int _endEdge = this.endEdge;
                // The first-item test runs before the last-item test, so a single-item list gets
                // the first-item offsets.
                if(pos == 0) {
                    //첫번째 아이템일때
                    outRect.left = this.spacing;
                    outRect.right = _endEdge;
                } else {
                    RecyclerView.Adapter adapter = parent.getAdapter();
                    // With no adapter attached, items after the first get no right offset.
                    if(adapter != null) {
                        if(parent.getChildAdapterPosition(child) == adapter.getItemCount() - 1) {
                            //마지막 아이템일때
                            outRect.right = this.startEdge;
                        } else {
                            outRect.right = _endEdge;
                        }
                    }
                }
                break;
            }
        }
    }

}
