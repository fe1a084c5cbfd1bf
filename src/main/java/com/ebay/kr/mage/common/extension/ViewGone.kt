package com.ebay.kr.mage.common.extension

import android.view.View

/** Hides [view] (GONE): the call form of [View.gone]. */
fun gone(view: View) {
    view.gone()
}
