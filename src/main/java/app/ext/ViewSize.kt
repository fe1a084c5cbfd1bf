package app.ext

import android.view.View
import util.ViewUtils

/**
 * Gives the view a square size of [size] pixels (width and height), as the filter rows size their
 * icon and label; a view without layout params yet is left as it is (`ViewUtils.setSize`).
 */
fun View.setSize(size: Int) {
    ViewUtils.setSize(this, size, size)
}
