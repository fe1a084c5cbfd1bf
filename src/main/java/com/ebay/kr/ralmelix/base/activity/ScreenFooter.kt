package com.ebay.kr.ralmelix.base.activity

import android.view.View
import com.ebay.kr.ralmelix.R

/**
 * The bottom bar of the older web page screens (the view with id footer in their layouts) and its
 * next button (id next_btn), which moves the page forward.
 */
class ScreenFooter(@JvmField val root: View) {
    @JvmField
    val nextBtn: View = root.findViewById(R.id.next_btn)
}
