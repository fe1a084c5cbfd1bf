/*
 * Receives tracking calls from JavaScript in a WebView and forwards them to the UT analytics
 * tracker. For "toUT2" the JSON payload becomes a string map. Page-type payloads also update the
 * hosting activity's SPM page stack, and the map gets an "spm-pre" read from that stack before it
 * is sent as an H5 hit. "updateNextPageUtparam" passes its data straight through, and other
 * actions are ignored.
 */
package app.tracking3

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.ralmelix.elbenix.impl.im.accs.findAppCompatActivity
import com.google.gson.Gson
import com.ut.mini.UTAnalytics
import com.ut.mini.UTHybridHelper
import com.ut.mini.UTPageStatus
import log.LogDispatcher

class AplusWebBridge(private val webView: WebView) : JsBridge {

    /**
     * Exposed to JavaScript; page, arg1, arg2 and timeStamp are accepted but not read, so only
     * action and data shape the result.
     */
    @JavascriptInterface
    override fun call(
        page: String?,
        action: String,
        data: String,
        arg1: String,
        arg2: String,
        timeStamp: Long?
    ) {
        val tracker = UTAnalytics.getInstance().defaultTracker
        when (action) {
            "toUT2" -> {
                val activity = webView.context.findAppCompatActivity() ?: return
                val h5Map = gson.fromJson<Map<String, String>>(data, mapType).toMutableMap()
                val needUpdateSpm = "page" == h5Map["functype"]
                if (needUpdateSpm) {
                    runCatching {
                        // Leaves the block when the activity does not track SPM or has no stack,
                        // which is also why the later SpmPageTracker cast in this block holds.
                        val spmStack = (activity as? SpmPageTracker)?.spmWebPageStack ?: return@runCatching
                        val referrer =
                            tracker.getPageAllProperties(webView.context.findAppCompatActivity())
                                .getOrDefault("spm-pre", "")
                        var isUpdateH5PageStack = false
                        // On the first page the stack is seeded bottom to top with the native
                        // referrer (only when non-empty), the incoming spm-url, then this page's
                        // URL and spm-cnt.
                        if (spmStack.isEmpty()) {
                            if (!referrer.isNullOrEmpty()) {
                                spmStack.push(Pair(first = "", second = referrer))
                            }
                            spmStack.push(Pair(first = "", second = h5Map["spm-url"] ?: ""))
                            spmStack.push(
                                Pair(
                                    first = h5Map["_h5url"] ?: "",
                                    second = h5Map["spm-cnt"] ?: ""
                                )
                            )
                            isUpdateH5PageStack = true
                        } else {
                            if (spmStack.peek().first == h5Map["_h5url"]) {
                                isUpdateH5PageStack = false
                            } else {
                                spmStack.push(
                                    Pair(
                                        first = h5Map["_h5url"] ?: "",
                                        second = h5Map["spm-cnt"] ?: ""
                                    )
                                )
                                isUpdateH5PageStack = true
                            }
                        }
                        (activity as SpmPageTracker).nextPageSPM = h5Map["spm-cnt"]
                        if (isUpdateH5PageStack) {
                            // Index size - 3 is the entry two below the top. Example: referrer
                            // "a", spm-url "b" and spm-cnt "c" on an empty stack give three
                            // entries, so spm-pre becomes "a". With no referrer there are two
                            // entries, index -1 yields null, and spm-pre stays as the page sent
                            // it.
                            spmStack.getOrNull(spmStack.size - 3)?.second?.let { spm ->
                                h5Map["spm-pre"] = spm
                            }
                        } else {
                            h5Map["spm-pre"] =
                                spmStack.getOrNull(spmStack.size - 3)?.second ?: "null"
                        }

                        h5Map["_ut_update_spm"] = "1"
                    }.onFailure {
                        LogDispatcher.instance.logError(it)
                    }
                }
                else
                    (activity as? SpmPageTracker)?.let {
                        // Non-page hits never push; they only copy spm-pre from the entry two
                        // below the top when there is one.
                        it.spmWebPageStack?.let { stack ->
                            stack.getOrNull(stack.size - 3)?.second?.let { spm ->
                                h5Map["spm-pre"] = spm
                            }
                        }
                    }
                tracker.updatePageStatus(activity, UTPageStatus.UT_H5_IN_WebView)
                UTHybridHelper.getInstance().h5UT2(h5Map, activity)
                LogDispatcher.instance.logDebug("[LogStoreMgr][shopapp] h5UT2")
            }

            "updateNextPageUtparam" -> {
                tracker.updateNextPageUtparam(data)
                LogDispatcher.instance.logDebug("[LogStoreMgr][shopapp] updateNextPageUtparam")
            }

            else -> {}
        }
    }

    init {
        val settings = webView.settings
        // The check keeps the marker from being appended twice when more than one bridge is
        // created for the same WebView.
        if (!settings.userAgentString.contains("AplusBridgeLite")) {
            settings.userAgentString = settings.userAgentString + " AplusBridgeLite"
        }
    }

    companion object {
        /**
         * Shared by all instances; mapType is the reflected type that Gson needs for generic
         * deserialization.
         */
        private val gson = Gson()
        private val mapType = StringMapType().type
    }
}
