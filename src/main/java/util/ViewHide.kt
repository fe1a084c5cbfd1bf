package util

import android.view.View

/** Hides the view (GONE), as [ViewUtils.hide] does. */
fun View.hide() {
    ViewUtils.hide(this)
}
