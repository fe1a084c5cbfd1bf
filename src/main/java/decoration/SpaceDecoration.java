package decoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The gap between the tiles of a home spanned grid (SpannedGridLayoutManager), given in dp. Every
 * tile gets half the gap on each side, so two neighbouring tiles are one whole gap apart whatever
 * spans they take, and the grid's outer edge keeps half a gap. The item-mix grid uses 2, the
 * curation tab banners 1.
 */
public final class SpaceDecoration extends RecyclerView.ItemDecoration {
    public final float spacing;

    public SpaceDecoration(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view without an adapter position keeps its rect unchanged.
        if (parent.getChildAdapterPosition(view) == RecyclerView.NO_POSITION) {
            return;
        }
        int half = Math.round(this.spacing * Resources.getSystem().getDisplayMetrics().density / 2);
        outRect.set(half, half, half, half);
    }
}
