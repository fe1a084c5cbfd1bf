package com.ebay.kr.mage.common.extension

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls the list so the row at [position] starts the visible part (a linear list puts it at its
 * start; other lists just bring it into view).
 */
fun RecyclerView.scrollToItemPosition(position: Int) {
    val manager = layoutManager
    if (manager is LinearLayoutManager) manager.scrollToPositionWithOffset(position, 0) else scrollToPosition(position)
}
