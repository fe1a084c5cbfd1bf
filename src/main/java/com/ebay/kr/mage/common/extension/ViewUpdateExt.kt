package com.ebay.kr.mage.common.extension

import android.view.View

/**
 * Hides this view ([View.GONE]) when [hide] is true; otherwise shows it and runs [update] on it,
 * so a view is only filled when it is shown.
 */
inline fun <T : View> T.updateOrHide(hide: Boolean, update: (T) -> Unit) {
    if (hide) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        update(this)
    }
}
