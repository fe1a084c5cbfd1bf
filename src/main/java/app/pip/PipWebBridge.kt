/*
 * Connects a WebView page's JavaScript to a picture-in-picture player activity. Each
 * @JavascriptInterface method maps one page event to calls on that activity. Android runs these
 * methods on a WebView background thread, not the main thread.
 */
package app.pip

import android.content.Intent
import android.webkit.JavascriptInterface
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarketui.activity.onair.PipPlayerActivity
import org.json.JSONObject

class PipWebBridge(val activity: PipPlayerActivity) {

    @JavascriptInterface
    fun sauceflexMoveLogin() {
        // Logged-in member sessions skip this branch, so the page's login request does nothing for
        // them.
        if (!LoginPreferences.isMemberSession()) {
            activity.requestPictureInPictureMode()
            LoginWebViewActivity.buildSpmIntent(activity)
        }
    }

    @JavascriptInterface
    fun sauceflexOnShare(jsonValue: String?) {
        with(activity) {
            // A null value is skipped by ?., while malformed JSON or a missing "linkUrl" key
            // (getString throws) is caught by runCatching or mapCatching and dropped silently; an
            // empty link does nothing.
            jsonValue?.runCatching { JSONObject(this) }?.mapCatching { jsonObject ->
                jsonObject.getString("linkUrl").takeIf { !it.isNullOrEmpty() }?.let { linkUrl ->
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, linkUrl)
                        type = "text/plain"
                    }
                    // Shows a chooser with no title; a failure to start it is also swallowed by
                    // mapCatching.
                    startActivity(Intent.createChooser(intent, null))
                }
            }
        }
    }

    @JavascriptInterface
    fun sauceflexMoveProduct(jsonValue: String?) {
        with(activity) {
            jsonValue?.runCatching { JSONObject(this) }?.mapCatching { jsonObject ->
                jsonObject.getString("linkUrl").takeIf { !it.isNullOrEmpty() }?.also { requestPictureInPictureMode(it) }
            }
        }
    }

    @JavascriptInterface
    fun sauceflexMoveExit() {
        activity.finish()
    }

    @JavascriptInterface
    fun sauceflexMoveBroadcast(jsonValue: String?) {
        // Not handled.
    }

    @JavascriptInterface
    fun sauceflexPictureInPicture() {
        activity.requestPictureInPictureMode()
    }

    @JavascriptInterface
    fun sauceflexEnter() {
        with(activity) {
            // When the page signals entry, the result of hasPermission sets whether the button is
            // visible.
            requestPictureInPictureButtonVisible(hasPermission())
        }
    }
}
