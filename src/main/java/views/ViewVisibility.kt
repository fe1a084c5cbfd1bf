package views

import android.view.View
import itemdata.ItemData

/** True when a card's review line has nothing to show: no review, or no score and no counts. */
fun ItemData?.isNullOrEmpty(): Boolean =
    this == null || (avgStarScore.isNullOrEmpty() && feedbackCount.isNullOrEmpty() && payCount.isNullOrEmpty())

/** Shows the view and runs [block] when [visible]; otherwise hides it (GONE) and runs nothing. */
inline fun View.isVisible(visible: Boolean, block: () -> Unit) {
    visibility = if (visible) View.VISIBLE else View.GONE
    if (visible) {
        block()
    }
}
