package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Runnable that calls k0 with position 0 each time it runs.
 */
public final class RecyclerScrollToStart implements Runnable {
    public final RecyclerView recyclerView;

    public RecyclerScrollToStart(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        this.recyclerView.k0(0);
    }
}
