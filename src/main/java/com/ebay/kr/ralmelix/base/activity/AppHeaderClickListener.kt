package com.ebay.kr.ralmelix.base.activity

import app.callback2.ActionListener
import app.navigation.UrlExecutorFactory

/**
 * What the app header's buttons do on a screen that does not say otherwise: close finishes the
 * screen, the back button goes back, and a header link opens where it points.
 */
class AppHeaderClickListener(private val activity: GMKTBaseActivity) : ActionListener {

    override fun onClose() {
        activity.finish()
    }

    override fun onConfirm() {
        activity.titleBackPressed()
    }

    override fun onMessage(str: String?) {
        if (str.isNullOrEmpty()) return
        UrlExecutorFactory.instance.resolveExecutorFromString(activity, str, false, false).execute(activity)
    }
}
