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

/**
 * Shows this view when [visible] is true and then runs [action] on it (as receiver and argument);
 * otherwise hides it ([View.GONE]) and leaves it as it is.
 */
inline fun <T : View> T.isVisibleWithTrueAction(visible: Boolean, action: T.(T) -> Unit) {
    visibility = if (visible) View.VISIBLE else View.GONE
    if (visible) action(this)
}

/** Sizes this spacer view to [offset] pixels high. */
infix fun View.applyOffset(offset: Int) {
    val params = layoutParams ?: return
    if (params.height != offset) {
        params.height = offset
        layoutParams = params
    }
}

/** Sets this view's top margin to [topMargin] pixels (as [setTopMargin]). */
infix fun View.marginTop(topMargin: Int) {
    setTopMargin(topMargin)
}
