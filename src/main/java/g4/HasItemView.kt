package g4

import android.view.View

/**
 * A list row holder that hands out the view it hosts (the Q&A rows: their item view), for callers
 * that act on the row's view; none unless the holder says.
 */
interface HasItemView {
    fun getHostView(): View? = null
}
