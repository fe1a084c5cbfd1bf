package views

import android.view.View
import android.view.ViewGroup

/** Moves the view's bottom margin by [delta] pixels (a negative delta pulls it down past its parent's edge). */
fun View.moveBottomMargin(delta: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.bottomMargin += delta
    layoutParams = params
}
