package accessibility

import android.view.View

/**
 * The handler of an accessibility custom action (CustomAction.actionHandler) that clicks a view,
 * as the search tour card's "wish" action clicks its wish icon (kind 1). The click runs the view's
 * own click listener.
 */
class ViewClickAction(
    @JvmField val view: View,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        view.performClick()
        return Unit
    }
}
