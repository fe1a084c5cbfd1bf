package com.ebay.kr.mage.common.extension

import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat

/** Shows this view. */
fun View.showView() {
    visibility = View.VISIBLE
}

/** Hides this view ([View.GONE]). */
fun View.hideView() {
    visibility = View.GONE
}

/** Hides this view ([View.GONE]). */
fun View.setGone() {
    visibility = View.GONE
}

/** Sets this view's start margin to [margin] pixels when its layout params have margins. */
fun View.setStartMargin(margin: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = margin
    layoutParams = params
}

/**
 * Shows this view when [visible] is true and then runs [block] on it (as receiver and argument);
 * otherwise hides it ([View.GONE]).
 */
inline fun <T : View> T.setVisibleAndApply(visible: Boolean, block: T.(T) -> Unit) {
    visibility = if (visible) View.VISIBLE else View.GONE
    if (visible) block(this)
}

/** As [setVisibleAndApply]. */
inline fun <T : View> T.setVisibleIf(visible: Boolean, block: T.(T) -> Unit) = setVisibleAndApply(visible, block)

/** As [setVisibleAndApply]: the view is bound only when it is shown. */
inline fun <T : View> T.setVisibleAndBind(visible: Boolean, block: T.(T) -> Unit) = setVisibleAndApply(visible, block)

/** Shows or hides ([View.GONE]) this view by [visible]; a shown view then runs [block]. */
inline fun <T : View> T.updateVisibility(visible: Boolean, block: T.(T) -> Unit = {}) = setVisibleAndApply(visible, block)

/** Shows or hides ([View.GONE]) [target] by [visible]; a shown [target] then runs [onUpdate] on it. */
inline fun <T : View> updateVisibility(target: T, visible: Boolean, onUpdate: (T) -> Unit = {}) =
    target.setVisibleAndApply(visible) { onUpdate(it) }

/** This string, or "" for null. */
fun String?.nullToEmpty(): String = this ?: ""

/** This string's HTML markup (bold, colour, line breaks) as styled text. */
fun String.toStyledText(): CharSequence = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** The string's HTML as styled text ([toStyledText]). */
fun String.fromHtml(): CharSequence = toStyledText()

/** Shows the view when [visible], running [block] on it then; hides it (gone) otherwise. */
fun <T : View> T.setVisibleAndRun(visible: Boolean, block: T.() -> Unit) {
    visibility = if (visible) View.VISIBLE else View.GONE
    if (visible) block()
}

/**
 * Widens the view's touch area by [extraDp] dp on every side, through a TouchDelegate on its
 * parent, once the parent is laid out.
 */
fun View.expandClickArea(extraDp: Int = 8) {
    val parentView = parent as? View ?: return
    parentView.post {
        val rect = android.graphics.Rect()
        getHitRect(rect)
        val extra = (extraDp * resources.displayMetrics.density).toInt()
        rect.inset(-extra, -extra)
        parentView.touchDelegate = android.view.TouchDelegate(rect, this)
    }
}
