package androidx.coordinatorlayout.widget

import android.view.ViewTreeObserver
import app.vip.databinding.VipDetailBaseBinding2
import util.ViewUtils

/**
 * The project's pre-draw hooks that the shrinker merged under this name, told apart by [kind]
 * (the receiver is what the hook measures).
 *
 * Kind 1 (the item page's price area, FlashSaleViewHolder): the footer was collapsed to 0 height
 * just before; once, at the next pre-draw, it is given the height by which it sits below the
 * coupon row (infoLayout) in the window, as the price section's other version pushes its price
 * container below the coupon button. A footer that does not sit below the row stays collapsed.
 */
class f_2(@JvmField val receiver: Any?, @JvmField val kind: Int) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        when (kind) {
            1 -> {
                val binding = receiver as VipDetailBaseBinding2
                val footer = binding.footerLayout
                // Removed first, so each bind's registration runs once.
                footer.viewTreeObserver.removeOnPreDrawListener(this)
                val footerLocation = IntArray(2)
                val anchorLocation = IntArray(2)
                footer.getLocationInWindow(footerLocation)
                binding.infoLayout.getLocationInWindow(anchorLocation)
                val offset = footerLocation[1] - anchorLocation[1]
                if (offset > 0) {
                    ViewUtils.setHeight(footer, offset)
                    // This frame is dropped, so the next pass draws with the new height.
                    return false
                }
                return true
            }
            // No other kind is registered by the project's code; the draw goes ahead.
            else -> return true
        }
    }
}
