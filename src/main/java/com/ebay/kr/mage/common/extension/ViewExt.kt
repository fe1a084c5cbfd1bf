package com.ebay.kr.mage.common.extension

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager

/**
 * Shows the view and runs [block] on it when [condition] holds; hides it (GONE) otherwise. The
 * block gets the view both as its receiver and as its argument, as its callers write it
 * (`{ setData(x) }` or `{ view -> bind(view) }`).
 */
inline fun <T : View> T.visibleIf(condition: Boolean, block: T.(T) -> Unit = {}) {
    if (condition) {
        visibility = View.VISIBLE
        block(this)
    } else {
        visibility = View.GONE
    }
}

/** Same as [visibleIf]. */
inline fun <T : View> T.showIf(condition: Boolean, block: T.() -> Unit = {}) = visibleIf(condition) { block() }

/** Sets the view's layout width in pixels. */
fun View.setWidthPx(width: Int) {
    val params = layoutParams ?: return
    params.width = width
    layoutParams = params
}

/** Sets the view's end padding in pixels, keeping the other paddings. */
fun View.setPaddingPx(end: Int) {
    setPaddingRelative(paddingStart, paddingTop, end, paddingBottom)
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.hide() {
    visibility = View.GONE
}

/** Shows the view and lets it take part in the screen again: visible, enabled, read by the screen reader. */
fun View.activateVisible() {
    visibility = View.VISIBLE
    isEnabled = true
    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
}

/** Takes the view out of the screen: gone, disabled, skipped by the screen reader. */
fun View.activateGone() {
    visibility = View.GONE
    isEnabled = false
    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
}

/** Runs [block] with the clicked view on every click of this view. */
fun View.onClick(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}

/** [onClick] under the name the search filter and group list holders call. */
fun View.setOnClick(block: (View) -> Unit) = onClick(block)

/**
 * Moves the accessibility focus to this view after [delay] ms, once the screen reader has read
 * out what changed.
 */
fun View.sendAccessibilityEventDelay(delay: Long = 300L) {
    postDelayed({ sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }, delay)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/** [View.hideKeyboard] for [view], in the call form the header's search holders use. */
@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()

/** Hides the soft keyboard of [activity]'s focused view, or of its window when nothing has focus. */
@JvmName("hideKeyboardOfActivity")
fun hideKeyboard(activity: Activity) =
    (activity.currentFocus ?: activity.window.decorView).hideKeyboard()

/** Gives this view the input focus and shows the soft keyboard for it (a search field opening). */
fun View.focusView() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Sets the top margin of this view, in pixels, when its layout params have margins. */
fun View.setTopMargin(topMargin: Int) {
    val params = layoutParams as? android.view.ViewGroup.MarginLayoutParams ?: return
    params.topMargin = topMargin
    layoutParams = params
}

/** Sets the given margins of this view, in pixels; a margin left null keeps its value. */
fun View.setMargin(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null,
    start: Int? = null,
    end: Int? = null,
) {
    val params = layoutParams as? android.view.ViewGroup.MarginLayoutParams ?: return
    left?.let { params.leftMargin = it }
    top?.let { params.topMargin = it }
    right?.let { params.rightMargin = it }
    bottom?.let { params.bottomMargin = it }
    start?.let { params.marginStart = it }
    end?.let { params.marginEnd = it }
    layoutParams = params
}

/** Shows this view and runs [block] on it when [condition] holds, else hides it (gone). */
inline fun <T : View> T.setVisibleWith(condition: Boolean, block: T.() -> Unit = {}) = visibleIf(condition) { block() }

/** Removes every item decoration of this list. */
fun androidx.recyclerview.widget.RecyclerView.clearItemDecorations() {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}
