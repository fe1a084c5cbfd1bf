package homebanner

import android.view.View
import android.view.accessibility.AccessibilityEvent

/**
 * A task posted to the main thread after a view's state changed; [kind] selects what it does with
 * [view] and [argument]. Kind 14 (app.annotations.ClickDispatcher 19, a payment option row toggled
 * open or shut): once the row has been redrawn, accessibility focus goes back to the tapped view, so a
 * screen reader reads its new state. Other kinds do nothing.
 */
class ViewTask(
    @JvmField val view: View,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            14 -> view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            else -> Unit
        }
    }
}
