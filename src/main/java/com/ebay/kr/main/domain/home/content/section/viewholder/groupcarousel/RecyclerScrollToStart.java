package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Runnable that scrolls the list back to position 0 each time it runs.
 */
public final class RecyclerScrollToStart implements Runnable {
    public final RecyclerView recyclerView;

    public RecyclerScrollToStart(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        this.recyclerView.scrollToPosition(0);
    }
}
