package viewext

import android.view.View

/** Visibility helpers the home and search rows call on their views. */
object ViewVisibility {
    /** Shows [view] and hands it to [block] when [visible]; otherwise hides it (GONE). */
    @JvmStatic
    fun <V : View> setVisibleIf(view: V, visible: Boolean, block: (V) -> Any?) {
        if (visible) {
            view.visibility = View.VISIBLE
            block(view)
        } else {
            view.visibility = View.GONE
        }
    }
}

/** Shows the view and runs [block] on it when [shouldVisible]; otherwise hides it (GONE). */
fun <T : View> T.showIf(shouldVisible: Boolean, block: T.() -> Unit = {}) {
    if (shouldVisible) {
        visibility = View.VISIBLE
        block()
    } else {
        visibility = View.GONE
    }
}

/**
 * Shows the view with [onClick] as its click listener when [visible]; otherwise hides it (GONE)
 * and drops the listener.
 */
fun View.setVisibleWithClick(visible: Boolean, onClick: (View) -> Unit) {
    if (visible) {
        visibility = View.VISIBLE
        setOnClickListener { onClick(it) }
    } else {
        visibility = View.GONE
        setOnClickListener(null)
    }
}

/** Sets the paddings given (px); the others keep their values. */
fun View.setPaddings(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom,
) = setPadding(left, top, right, bottom)

/** Sets the relative paddings given (px); the others keep their values. */
fun View.applyPadding(
    start: Int = paddingStart,
    top: Int = paddingTop,
    end: Int = paddingEnd,
    bottom: Int = paddingBottom,
) = setPaddingRelative(start, top, end, bottom)
