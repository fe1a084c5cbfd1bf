package com.ebay.kr.mage.common

import android.view.View

/** Shows this view when [visible] is true, and takes it out of the layout (GONE) otherwise. */
fun View.visibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
