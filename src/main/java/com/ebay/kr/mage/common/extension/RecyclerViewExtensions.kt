package com.ebay.kr.mage.common.extension

import androidx.recyclerview.widget.RecyclerView

/** RecyclerView helpers in the object form Java-style callers use (RecyclerViewExtensions.x(view)). */
object RecyclerViewExtensions {
    /** Removes every item decoration of [recyclerView] (see the clearItemDecorations extension). */
    @JvmStatic
    fun clearItemDecorations(recyclerView: RecyclerView) {
        recyclerView.clearItemDecorations()
    }
}
