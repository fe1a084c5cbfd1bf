package recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Readies a list to be filled anew (the item card's info labels set a new adapter and spacing on
 * every bind): drops its adapter and every item decoration it holds.
 */
fun RecyclerView.resetRecyclerView() {
    adapter = null
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}
