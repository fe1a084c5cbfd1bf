package views

import android.view.View

/** Sets the view's layout width and height in pixels; a null value keeps the current one. */
fun View.setWidthHeight(width: Int?, height: Int?) {
    val params = layoutParams ?: return
    width?.let { params.width = it }
    height?.let { params.height = it }
    layoutParams = params
}
