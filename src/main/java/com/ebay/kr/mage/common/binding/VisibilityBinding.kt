package com.ebay.kr.mage.common.binding

import android.view.View

/** Shows [view] when [visible], hides it (GONE) otherwise: the binding adapter form the holders call. */
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
