package vipviews

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.navigation.UrlExecutorFactory

/**
 * The item page's home-shopping row: it shows an entry (vipdata.HomeShoppingEntry) and opens the
 * broadcast's page when its banner is clicked (app.annotations.ClickDispatcher 21 and 22).
 */
abstract class SyroTroViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** The entry the row shows. */
    abstract fun entry(): Any?

    /** Opens [url] through the app's URL router; a null or empty URL opens nothing. */
    fun openLink(url: String?) {
        if (url.isNullOrEmpty()) return
        val context = itemView.context
        UrlExecutorFactory.instance.resolveExecutorFromString(context, url, false, true).execute(context)
    }
}
