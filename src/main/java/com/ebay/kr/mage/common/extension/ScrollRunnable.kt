package com.ebay.kr.mage.common.extension

import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls a list to [position] when run (posted after a layout pass or a delay): kind 2 scrolls
 * smoothly, any other kind jumps there.
 */
class ScrollRunnable(
    private val list: RecyclerView,
    private val position: Int,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 2) {
            list.smoothScrollToPosition(position)
        } else {
            list.scrollToPosition(position)
        }
    }
}
