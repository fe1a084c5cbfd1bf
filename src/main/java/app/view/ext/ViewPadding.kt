package app.view.ext

import android.view.View

/** Gives [view] the same [padding] (in pixels) on all four sides. */
fun setPadding(view: View, padding: Int) {
    view.setPadding(padding, padding, padding, padding)
}
