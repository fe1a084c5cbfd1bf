package app.dispatch

import app.home.model2.ListItemChildViewData
import app.itemcard.CouponItemViewHolder
import app.tracking.impression.ViewImpressionTracker

/**
 * What a bound card does once its [ViewImpressionTracker] sees it on screen; [kind] selects the
 * card. Kind 4 (the theme-deal coupon card) starts the holder's shown state, so it follows the
 * coupon prices from then on.
 */
class ImpressionCallback(
    private val item: Any?,
    private val kind: Int,
    private val tracker: ViewImpressionTracker,
    private val holder: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> {
                // The deal is the one the holder still shows, or the holder was rebound meanwhile.
                val coupon = holder as CouponItemViewHolder
                if (coupon.getItem<ListItemChildViewData>() === item) {
                    coupon.onShown()
                }
                tracker.stop()
            }
            else -> tracker.stop()
        }
    }
}
