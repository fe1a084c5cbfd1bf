package com.ebay.kr.ralmelix.common

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.webkit.WebView
import com.ebay.kr.ralmelix.R

/**
 * Alerts of the web view screens: a page's script alert, and the network error alert that offers to
 * load the failed page again (only one at a time; [isErrorDialogShowing] tells whether it is up).
 */
object DialogUtil {

    private var errorDialogShowing = false

    @JvmStatic
    fun isErrorDialogShowing(): Boolean = errorDialogShowing

    @JvmStatic
    fun setErrorDialogShowing(showing: Boolean) {
        errorDialogShowing = showing
    }

    /**
     * Shows [message] with a positive button ([positiveText]) and, when [negativeText] is not 0, a
     * negative one. [tag] names the alert for the log.
     */
    @JvmStatic
    fun showAlertDialog(
        context: Context,
        tag: String?,
        message: String?,
        positive: DialogInterface.OnClickListener?,
        negative: DialogInterface.OnClickListener?,
        positiveText: Int,
        negativeText: Int,
        cancelable: Boolean,
    ): AlertDialog {
        DebugLog.log("[$tag] $message")
        val builder = AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positiveText, positive)
        if (negativeText != 0) builder.setNegativeButton(negativeText, negative)
        return builder.show()
    }

    /** The network error alert: retrying loads [failingUrl] in [webView] again, closing ends the screen. */
    @JvmStatic
    fun showNetworkErrorDialog(activity: Activity, webView: WebView?, failingUrl: String?) {
        if (activity.isFinishing) return
        errorDialogShowing = true
        AlertDialog.Builder(activity)
            .setMessage(R.string.msg_network_error)
            .setCancelable(false)
            .setPositiveButton(R.string.app_action_retry) { _, _ ->
                if (!failingUrl.isNullOrEmpty()) webView?.loadUrl(failingUrl) else webView?.reload()
            }
            .setNegativeButton(R.string.app_action_close) { _, _ -> activity.finish() }
            .setOnDismissListener { errorDialogShowing = false }
            .show()
    }
}
