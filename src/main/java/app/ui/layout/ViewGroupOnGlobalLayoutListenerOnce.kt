package app.ui.layout

import android.view.View
import android.view.ViewTreeObserver
import app.delivery.viewholder.DeliveryBannerViewHolder

/**
 * A global layout listener that runs once: on the first layout of [view] it removes itself, then
 * does what its [kind] names for [owner].
 *
 * Kind 1 is the home delivery notice (DeliveryBannerViewHolder): once its content has been laid
 * out, the section's view model stops asking for the layout to be observed (its observeLayout flag
 * is cleared), so later binds of the same data attach no further listener.
 */
class ViewGroupOnGlobalLayoutListenerOnce(
    private val view: View,
    private val kind: Int,
    private val owner: Any,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        when (kind) {
            1 -> (owner as DeliveryBannerViewHolder).viewModel.observeLayout = false
        }
    }
}
