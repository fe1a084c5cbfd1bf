package measure

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/** Measures what a sticky header takes besides its own size: the margins of its layout params. */
class HeaderMeasurer {
    companion object {
        /** Writes [view]'s margins into [margins]; a view without margin params has none. */
        @JvmStatic
        fun fillMargins(margins: Rect, view: View) {
            val params = view.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                margins.set(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin)
            } else {
                margins.set(0, 0, 0, 0)
            }
        }

        /** The same as [fillMargins]: the header's margins into [margins]. */
        @JvmStatic
        fun measure(margins: Rect, view: View) = fillMargins(margins, view)
    }
}
