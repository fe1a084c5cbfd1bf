package app.search.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.diff2.CallbackPair
import app.diff2.ItemRegistry

/**
 * Registers one holder type of a nested search list: [matcher] tells whether an item belongs to
 * it, [buildAction] builds the holder for the list's parent view group.
 */
fun <VH : RecyclerView.ViewHolder> ItemRegistry.register(
    matcher: (Any?) -> Boolean,
    buildAction: (ViewGroup) -> VH,
) {
    addEntry(CallbackPair(matcher, { parent: Any? -> buildAction(parent as ViewGroup) }))
}
