package layout

import android.view.ViewGroup

/**
 * Layout params of a badge laid over a thumbnail: margin params (the badge's offsets from the
 * thumbnail's edges).
 */
class BadgeLayoutParams : ViewGroup.MarginLayoutParams {
    constructor(width: Int, height: Int) : super(width, height)

    constructor(source: ViewGroup.LayoutParams) : super(source)
}
