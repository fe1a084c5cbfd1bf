/*
 * Runs when a completion event fires for a web view screen, picking one of two behaviours by which
 * constructor built it. Mode 0 (returnUrl first) hands a non-empty return URL to the URL executors
 * and stops loading. Mode 1 (activity first) restarts sydaRenRalmelixActivity with the return URL
 * and login state, then requests recent items. Both modes finish the activity.
 */
package com.ebay.kr.ralmelix.common

import android.content.Intent
import app.callback.CompletionListener
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity
import com.ebay.kr.ralmelix.recentitem.RecentItemManager
import app.navigation.UrlExecutorFactory

class WebViewCompletionCallback : CompletionListener {
    val activity: CommonWebViewActivity
    val returnUrl: String?

    val mode: Int

    /**
     * Only the argument order selects the mode, so swapping the arguments changes the behaviour.
     */
    constructor(returnUrl: String?, activity: CommonWebViewActivity) {
        mode = 0
        this.returnUrl = returnUrl
        this.activity = activity
    }

    constructor(activity: CommonWebViewActivity, returnUrl: String?) {
        mode = 1
        this.activity = activity
        this.returnUrl = returnUrl
    }

    override fun onCompleted() {
        val url = returnUrl
        val webViewActivity = activity
        when (mode) {
            0 -> {
                // A null or empty URL skips routing and just closes the screen.
                if (url != null && url.length > 0) {
                    UrlExecutorFactory.instance
                        .resolveExecutorFromString(webViewActivity, url, false, true)
                        .tryHandle(webViewActivity)
                    webViewActivity.binding.webView.stopLoading()
                }
                webViewActivity.finish()
            }
            else -> {
                // Only null starts nothing here; an empty URL still launches the activity, unlike
                // mode 0.
                if (url != null) {
                    val intent = Intent(webViewActivity, sydaRenRalmelixActivity::class.java)
                    // SINGLE_TOP with CLEAR_TOP reuses an existing instance and clears the screens
                    // above it instead of stacking another one.
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                            or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                    intent.putExtra("is_auto_login", LoginPreferences.isLoggedIn())
                    intent.putExtra("return_url", url)
                    webViewActivity.startActivity(intent)
                }
                webViewActivity.finish()
                // Runs in mode 1 after finish, even when returnUrl is null.
                RecentItemManager.requestRecentItem(0L)
            }
        }
    }


}
