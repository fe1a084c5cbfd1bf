package viewext

import android.widget.ImageView

/** View helpers called as static members (com.google.common.reflect.w_2's image load failure). */
object ViewExtensions {
    /** Clears the image of [view] (after a failed load, so no stale picture stays); null does nothing. */
    @JvmStatic
    fun resetImage(view: ImageView?) {
        view?.setImageDrawable(null)
    }
}
