/*
 * Decorates the LorriZa home list by reserving space in getItemOffsets and painting into it in
 * drawDivider. Both methods map each child to its adapter item through the GroupedAdapter and
 * apply the same sticky test, so the reserved gap and the painted strip fall on the same rows. The
 * paint colour is read from the host fragment on every draw, so drawing needs that fragment to be
 * attached.
 */
package com.ebay.kr.lorriza.corner.fragment;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BannerImageViewHolder;

import com.ebay.kr.lorriza.corner.data.LorriZaDiffableItem;
import com.ebay.kr.ralmelix.R;

import app.home.decor.SectionItemDecoration;

import app.diff2.DiffableItem;
import app.diff2.GroupedAdapter;

/**
 * Adds an 8dp divider below sticky LorriZaDiffableItem items and pulls banner images up by 8dp. The
 * offset from getItemOffsets and the rectangle from drawDivider use the same height, so the
 * divider fills exactly the reserved gap.
 */
public final class LorriZaItemDecoration extends SectionItemDecoration {

    public final LorriZaHomeFragment homeFragment;

    /**
     * Pixel height truncated from 8dp: density 2.625 gives 8 × 2.625 = 21.0, so 21 px.
     */
    public final int dividerHeight;

    public LorriZaItemDecoration(LorriZaHomeFragment lorriZaHomeFragment) {
        super(3);
        this.homeFragment = lorriZaHomeFragment;
        // System resources are used instead of the fragment's context, so the height is fixed
        // once, at construction.
        Resources system = Resources.getSystem();
        this.dividerHeight = (int) (8 * system.getDisplayMetrics().density);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Banner images are pulled up so they overlap the item above them.
        if (recyclerView.getChildViewHolder(view) instanceof BannerImageViewHolder) {
            Resources system = Resources.getSystem();
            // At density 3 the top offset is -24 px, which moves the banner 24 px up over the row
            // above it.
            rect.set(0, (int) (-8 * system.getDisplayMetrics().density), 0, 0);
        }
        int position = recyclerView.getChildAdapterPosition(view);
        // The adapter must be a GroupedAdapter; any other adapter type throws ClassCastException
        // here.
        DiffableItem item = ((GroupedAdapter) recyclerView.getAdapter()).getItem(position);
        LorriZaDiffableItem stickySection = null;
        LorriZaDiffableItem section = item instanceof LorriZaDiffableItem ? (LorriZaDiffableItem) item : null;
        if (section != null && section.isSticky()) {
            stickySection = section;
        }
        if (stickySection != null) {
            // Only bottom is written, so a sticky banner also keeps the negative top offset set
            // above.
            rect.bottom = this.dividerHeight;
        }
    }

    @Override
    public final void drawDivider(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View childAt = recyclerView.getChildAt(i);
            if (childAt == null) {
                // A null child inside the counted range is reported as IndexOutOfBoundsException
                // instead of being skipped.
                throw new IndexOutOfBoundsException();
            }
            int position = recyclerView.getChildAdapterPosition(childAt);
            // Children with no adapter position (-1, as for views whose item was removed) get no
            // divider.
            if (position > -1) {
                DiffableItem item = ((GroupedAdapter) recyclerView.getAdapter()).getItem(position);
                LorriZaDiffableItem stickySection = null;
                LorriZaDiffableItem section = item instanceof LorriZaDiffableItem ? (LorriZaDiffableItem) item : null;
                if (section != null && section.isSticky()) {
                    stickySection = section;
                }
                if (stickySection != null) {
                    ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                    // The strip starts at the child's bottom plus its bottom margin, which is
                    // where the decoration inset begins: bottom 300 with margin 4 and a 21 px
                    // height gives a strip from 304 to 325.
                    int bottomMargin = layoutParams.bottomMargin + childAt.getBottom();
                    int dividerBottom = this.dividerHeight + bottomMargin;
                    float left = childAt.getLeft();
                    float right = childAt.getRight();
                    Paint paint = new Paint();
                    paint.setColor(this.homeFragment.requireContext().getColor(R.color.line_e5e5e5));
                    canvas.drawRect(left, bottomMargin, right, dividerBottom, paint);
                }
            }
        }
    }
}
