/*
 * Runnable that, when run, starts the given gauge dialog's slide-out dismissal.
 */
package com.ebay.kr.renewal_vip.presentation.smilefresh

internal class DismissRunnable(private val fragment: SFGaugeAnimationDialogFragment) : Runnable {
    override fun run() {
        fragment.slideOut()
    }
}
