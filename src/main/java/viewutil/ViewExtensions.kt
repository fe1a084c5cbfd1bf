package viewutil

import android.view.View

object ViewExtensions {
    /**
     * Shows the view (VISIBLE) with [onClick] as its click listener when [visible], otherwise hides
     * it (GONE) and takes the listener off.
     */
    @JvmStatic
    fun showWithClick(view: View, visible: Boolean, onClick: ((Any?) -> Any?)?) {
        if (visible) {
            view.visibility = View.VISIBLE
            view.setOnClickListener(onClick?.let { block -> View.OnClickListener { block(it) } })
        } else {
            view.visibility = View.GONE
            view.setOnClickListener(null)
        }
    }
}
