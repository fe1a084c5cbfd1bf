package app.util

import androidx.recyclerview.widget.RecyclerView

/** Removes every item decoration of this list (a rebound row's list then starts without spacing). */
fun RecyclerView.removeAllItemDecorations() {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}
