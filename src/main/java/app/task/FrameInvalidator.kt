package app.task

import com.ebay.kr.gmarketui.activity.cart.SFGaugeAnimationDialogFragment

/**
 * A delayed step of an animation, posted to a view: [mode] picks what it does to [target].
 * 24: the smile-fresh gauge dialog, once its filled gauge has been held on screen, closes.
 * 12: the same for the express-shop gauge dialog.
 * 5: an animated image drawable's next frame is shown (it invalidates itself, as the APNG drawable posts it).
 */
class FrameInvalidator(private val target: Any, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            24 -> (target as SFGaugeAnimationDialogFragment).dismissAllowingStateLoss()
            12 -> (target as com.ebay.kr.lorriza.ESGaugeAnimationDialogFragment).dismissAllowingStateLoss()
            5 -> (target as android.graphics.drawable.Drawable).invalidateSelf()
        }
    }
}
