package viewdata

import androidx.annotation.ColorInt

/**
 * A chip's colours as the chip view sets them: the icon's and the text's, each for the inactive
 * and the active state.
 */
interface ChipColorSource {
    fun setIconColors(@ColorInt inactive: Int?, @ColorInt active: Int)

    fun setTextColors(@ColorInt inactive: Int, @ColorInt active: Int)
}
