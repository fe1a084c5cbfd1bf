package com.ebay.kr.mage.common

import android.view.View

/**
 * Moves the accessibility focus to [view] after [delay] milliseconds (once the list has laid out
 * the rows it just received); nothing happens for a null view.
 */
fun sendFocusThisViewDelayed(view: View?, delay: Long = 300L) {
    view?.postDelayed({ view.sendFocusThisView() }, delay)
}
