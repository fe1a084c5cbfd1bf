package app.task

import com.ebay.kr.gmarketui.activity.cart.SFGaugeAnimationDialogFragment

/**
 * A delayed step of an animation, posted to a view: [mode] picks what it does to [target].
 * 24: the smile-fresh gauge dialog, once its filled gauge has been held on screen, closes.
 * 12: the same for the express-shop gauge dialog.
 */
class FrameInvalidator(private val target: Any, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            24 -> (target as SFGaugeAnimationDialogFragment).dismissAllowingStateLoss()
            12 -> (target as com.ebay.kr.lorriza.ESGaugeAnimationDialogFragment).dismissAllowingStateLoss()
        }
    }
}
