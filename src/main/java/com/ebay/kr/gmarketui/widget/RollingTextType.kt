/*
 * Typeface choices for RollingTextView: GR and GB name font resources, while SR and SB use system
 * typefaces.
 */
package com.ebay.kr.gmarketui.widget

import com.ebay.kr.ralmelix.R

enum class RollingTextType(val fontResId: Int) {
    GR(R.font.gmarketsansmedium),
    GB(R.font.gmarketsansbold),
    SR(0),
    SB(1)
}
