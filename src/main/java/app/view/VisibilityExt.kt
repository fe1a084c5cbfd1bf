package app.view

import android.view.View

/** Shows the view when [visible] and then runs [block]; otherwise hides it (GONE). */
fun View.setVisibleIf(visible: Boolean, block: () -> Unit = {}) {
    if (visible) {
        visibility = View.VISIBLE
        block()
    } else {
        visibility = View.GONE
    }
}

/** [setVisibleIf] on [view]. */
fun showIf(view: View, visible: Boolean, block: () -> Unit = {}) = view.setVisibleIf(visible, block)
