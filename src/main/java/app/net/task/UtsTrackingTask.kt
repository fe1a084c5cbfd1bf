/*
 * Builds a tracking URL on the session's utsUrl according to params.type, sends it as a GET with
 * cookies from PdsTracker.registry, and passes guid cookies from the response to the session.
 * UTS_PV builds a page-view URL, UTS_EVENT an event URL, and UTS_CUSTOM appends params.path as it
 * is. Any other type yields a null URL. launch runs the task on the executor from AppUtils. There
 * is no callback, and every failure, including a null URL, ends in the silent catch in run.
 */
package app.net.task

import android.net.Uri
import android.text.TextUtils
import app.compose.support.AppUtils
import app.tracker2.PdsTracker
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import uts.UtsParams

class UtsTrackingTask(var session: PdsTracker?, val params: UtsParams) :
    PriorityTask {
    /**
     * Takes the shared tracker's session only when none was passed in or cached, then keeps it for
     * later calls.
     */
    fun lookupSession(): PdsTracker? {
        if (session == null) session = tracker.PdsTracker.getSharedInstance().session
        return session
    }

    fun assembleUrl(): String? {
        val URL_ADD_PATH = "/ub/add/1/"
        // These path pieces are already percent-encoded, so they are appended without Uri.encode.
        val URL_VIEW_PATH = "view/page/ma%3BSL1.0?url="
        val URL_EVENT_PATH = "event/page/ma%3BSL1.0?url="
        val AND_SW_STR = "&sw="
        val AND_SH_STR = "&sh="
        val AND_LANG_STR = "&lang="
        val AND_REF_STR = "&ref="
        val AND_ACT_STR = "&act="
        val AND_ACODE_STR = "&acode="
        val AND_ATYPE_STR = "&atype="
        val AND_AVALUE_STR = "&avalue="


        val tracker = lookupSession()
        var url: String? = ""
        // The type check ignores case, so "uts_pv" also selects the page-view URL.
        if ("UTS_PV".equals(params.type, ignoreCase = true)) {
            try {
                // Combines the app URL and path, then encodes the result. For example, app URL
                // "app://a.1" and path "/home" become "app://a.1/home", encoded by Uri.encode. A
                // null tracker gives "null/home".
                val pageUrl = tracker?.appUrl.toString() + params.path
                // A null utsUrl makes this constructor throw. The catch then leaves url as "".
                val sb = StringBuilder(tracker?.utsUrl)
                // With utsUrl "u", screen 1080x1920 and language "ko" this gives
                // "u/ub/add/1/view/page/ma%3BSL1.0?url=" + encoded page URL +
                // "&sw=1080&sh=1920&lang=ko". A null screenSize or language is written as "null".
                sb.append(URL_ADD_PATH)
                    .append(URL_VIEW_PATH)
                    .append(Uri.encode(pageUrl))
                    .append(AND_SW_STR)
                    .append(tracker?.screenSize?.x)
                    .append(AND_SH_STR)
                    .append(tracker?.screenSize?.y)
                    .append(AND_LANG_STR)
                    .append(tracker?.language)
                // No referrer is passed, so this part is never added
                val referrer: String? = null
                if (!TextUtils.isEmpty(referrer)) sb.append(AND_REF_STR)
                    .append(Uri.encode(referrer))
                url = sb.toString()
            } catch (e: Exception) {
                // The URL stays empty when it cannot be built
            }
        } else if ("UTS_EVENT".equals(params.type, ignoreCase = true)) {
            try {
                val pageUrl = tracker?.appUrl.toString() + params.path
                val sb = StringBuilder(tracker?.utsUrl)
                sb.append(URL_ADD_PATH)
                    .append(URL_EVENT_PATH)
                    .append(Uri.encode(pageUrl))
                    .append(AND_ACT_STR)
                    .append(Uri.encode(params.action))
                    .append(AND_ACODE_STR)
                    .append(Uri.encode(params.actionCode))
                // actionType and actionValue are optional: null or empty values are left out. For
                // example, act "click" and acode "a1" with no type or value end the URL at
                // "&act=click&acode=a1".
                if (!TextUtils.isEmpty(params.actionType)) sb.append(AND_ATYPE_STR)
                    .append(Uri.encode(params.actionType))
                if (!TextUtils.isEmpty(params.actionValue)) sb.append(AND_AVALUE_STR)
                    .append(Uri.encode(params.actionValue))
                url = sb.toString()
            } catch (e: Exception) {
                // The URL stays empty when it cannot be built
            }
        } else if ("UTS_CUSTOM".equals(params.type, ignoreCase = true)) {
            // The custom path is appended unencoded and outside a try, so a null utsUrl throws
            // into run's catch.
            val sb: StringBuilder = StringBuilder(tracker?.utsUrl)
            url = sb.append(params.path).toString()
        } else {
            // An unknown type gives a null URL. URL(null) in run then throws, and that exception
            // is swallowed.
            url = null
        }
        return url
    }

    /** Sends the request ([launch]), under the name the settings screen calls. */
    fun execute() = launch()

    fun launch() {
        AppUtils.getInstance().executor.value.execute(this)
    }

    override fun compareTo(other: Any?): Int {
        return getPriority().compareTo((other as PriorityTask).getPriority())
    }

    /**
     * Lower than the 10 of CookieSyncTask; compareTo orders tasks by this number in ascending
     * order.
     */
    override fun getPriority(): Int {
        return 1
    }

    override fun run() {
        var connection: HttpURLConnection? = null
        try {
            val apiUrl = assembleUrl()
            connection =
                FirebasePerfUrlConnection.instrument(URL(apiUrl).openConnection()) as HttpURLConnection
            connection.requestMethod = "GET"

            val tracker = lookupSession()
            connection.setRequestProperty("User-Agent", tracker?.appVersion)
            val session = lookupSession()
            connection.setRequestProperty(
                "Cookie",
                session?.buildCookieString(PdsTracker.registry, false)
            )
            connection.setRequestProperty("Connection", "close")
            val timeoutMillis = 1000 * 20
            connection.connectTimeout = timeoutMillis
            connection.readTimeout = timeoutMillis
            connection.useCaches = false
            HttpURLConnection.setFollowRedirects(true)

            // Unlike CookieSyncTask, any status up to and including 400 counts as success here,
            // including redirects and 400 itself. A 401 skips cookie handling.
            if (connection.responseCode <= 400) {
                val cookieSet: MutableSet<String> = HashSet()
                val headerFields = connection.headerFields
                if (headerFields != null) {
                    for (entry in headerFields.entries) {
                        val key = entry.key
                        if ((key != null) && key.equals("Set-Cookie", ignoreCase = true)) {
                            for (line in entry.value) {
                                if (line.contains("cguid") || line.contains("pguid") || line.contains(
                                        "sguid"
                                    )
                                ) cookieSet.add(line)
                            }
                        }
                    }
                }
                if (cookieSet.size != 0) {
                    val tracker2 = lookupSession()
                    // The collected set itself is passed on, not a copy.
                    tracker2?.restoreCookies(cookieSet)
                }
            }
        } catch (e: Exception) {
            // Tracking failures are ignored
        } finally {
            // connection is still null when building the URL or opening the connection failed, so
            // there is nothing to close then.
            connection?.disconnect()
        }
        Thread.currentThread().name
        assembleUrl()
    }
}
