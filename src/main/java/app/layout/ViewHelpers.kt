package app.layout

import android.view.View
import util.ViewUtils

/** View helpers under the names the broadcast observers call. */
object ViewHelpers {
    /** Moves the view's content down by [offset] px (its top padding; util.ViewUtils.setTopInset). */
    @JvmStatic
    fun applyOffset(view: View?, offset: Int) = ViewUtils.setTopInset(view, offset)
}
