package com.ebay.kr.main.domain.home.content.section.viewholder.banner

/**
 * Sizes a view to a design ratio: the height that a view of the given width needs to keep the
 * proportions of a [baseWidth] x [baseHeight] design (a banner drawn 360 wide and 80 high is 240
 * high at 1080 pixels wide).
 */
object RatioUtil {
    @JvmStatic
    fun scaledHeight(width: Int, baseWidth: Int, baseHeight: Int): Float =
        if (baseWidth == 0) 0f else width * baseHeight.toFloat() / baseWidth
}
