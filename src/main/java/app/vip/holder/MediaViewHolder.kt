package app.vip.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.shop.viewdata.MediaItemData

/**
 * The item page's media row holder, as the media click branch (`DetailBindingFunction` kind 17)
 * reads it: the row's view and the item bound to it.
 */
open class MediaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private var boundItem: MediaItemData? = null

    /** Binds [item] to the row. */
    open fun setItem(item: MediaItemData) {
        boundItem = item
    }

    /** The bound item; null before the first [setItem]. */
    fun getItem(): MediaItemData? = boundItem
}
