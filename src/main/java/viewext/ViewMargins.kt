package viewext

import android.view.View
import android.view.ViewGroup

/**
 * Sets the view's start margin to [margin] pixels and asks for a new layout; a view whose layout
 * params carry no margins is left as it is. The premium review screen sets its reward icon's gap
 * to the text with it (7 dp when the icon shows, 0 when it is hidden).
 */
fun View.setViewMargin(margin: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = margin
    layoutParams = params
}
