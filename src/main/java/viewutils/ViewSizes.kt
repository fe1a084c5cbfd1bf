package viewutils

import android.view.View

/** Sets the view's layout width to [width] px and, when given, its height to [height] px. */
fun View.setWidth(width: Int, height: Int?) {
    val params = layoutParams ?: return
    params.width = width
    height?.let { params.height = it }
    layoutParams = params
}
