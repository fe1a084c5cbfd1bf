package com.ebay.kr.main.domain.home.content.section.viewholder

import androidx.recyclerview.widget.RecyclerView

/**
 * A list's step that waits for the list's layout pass to end, handed to post; [kind] selects the
 * step: 1 scrolls the list back to its first position (ItemCardSectionViewHolder's card list
 * after new cards were submitted while the list was computing its layout).
 */
class RecyclerViewRunnable(private val recyclerView: RecyclerView, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> recyclerView.scrollToPosition(0)
        }
    }
}
