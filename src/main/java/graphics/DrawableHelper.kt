package graphics

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** Drawable helpers of the option sheet's rows. */
object DrawableHelper {
    /** Tints [drawable] with [color] (an ARGB colour), as the selected row's highlight layer is. */
    @JvmStatic
    fun setTint(drawable: Drawable, color: Int) {
        DrawableCompat.setTint(drawable, color)
    }
}
