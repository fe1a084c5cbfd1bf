/*
 * Item decoration that pads only the first and last rows of a list by 4 dp, using the system
 * display density.
 */
package app.search.holder2;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.State;

import app.home.decor.SectionItemDecoration;

public final class SpacingDecoration extends SectionItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, State state) {
        int position = recyclerView.getChildAdapterPosition(view);
        Adapter adapter = recyclerView.getAdapter();
        // With no adapter, lastPosition is -1.
        int lastPosition = (adapter != null ? adapter.getItemCount() : 0) - 1;
        // The first position is checked first, so a list with one item gets top padding only, even
        // though that item is also the last.
        if (position == 0) {
            // Converts 4 dp to pixels with truncation. At density 2.75 this gives 11 px.
            rect.top = (int) (4 * Resources.getSystem().getDisplayMetrics().density);
        } else if (position == lastPosition) {
            rect.bottom = (int) (4 * Resources.getSystem().getDisplayMetrics().density);
        }
    }

    public SpacingDecoration(int type) {
        super(type);
    }
}
