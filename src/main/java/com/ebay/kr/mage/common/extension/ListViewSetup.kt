package com.ebay.kr.mage.common.extension

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

/**
 * Readies a list that is bound again for new content: the item decorations of the last bind are
 * removed, so the caller's decorations do not add up.
 */
fun RecyclerView.prepareRecyclerView() {
    clearItemDecorations()
}

/** Brings the entry at [index] of the list (its selected tab) into view. */
fun RecyclerView.setSelectedIndex(index: Int) {
    scrollToPosition(index)
}

/** Shows the view only when [isVisible]; a shown view is then bound by [onBind] (its content and click). */
fun <T : View> T.setVisibleWithClick(isVisible: Boolean, onBind: (T) -> Unit) {
    this.isVisible = isVisible
    if (isVisible) {
        onBind(this)
    }
}
