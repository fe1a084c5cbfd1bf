package com.ebay.kr.gmarketui.activity.relation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The related items sheet's scroll: its progress bar (range 0 to 100000) follows how far the row of
 * goods has been scrolled across.
 */
public class ScrollListener extends RecyclerView.OnScrollListener {
    private final RelationItemsBottomFragment fragment;

    public ScrollListener(RelationItemsBottomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (fragment.mPbScrollPosition == null) {
            return;
        }
        int range = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
        int progress = range > 0 ? (int) (100000L * recyclerView.computeHorizontalScrollOffset() / range) : 0;
        fragment.mPbScrollPosition.setProgress(Math.max(0, Math.min(100000, progress)));
    }
}
