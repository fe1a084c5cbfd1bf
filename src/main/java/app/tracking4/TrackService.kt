package app.tracking4

import android.util.Log
import com.ebay.kr.mage.common.AppInfo2
import com.ut.device.UTDevice

/**
 * The chat screens' user-track service: page keys (spm "a.b.c.d") and click, exposure, custom,
 * control and performance events. There is no analytics server in this build, so each event is
 * written to the log (tag "UT").
 */
open class TrackService : service.TrackerProvider {

    /** The properties the next page view carries: its source spm. */
    var nextPageSpm: String? = null
        private set

    /** The page key "a.b.c.d" of page [b] (area [c], position [d]); a missing part is "0". */
    fun buildPageKey(b: String, c: String?, d: String?): String =
        listOf(SPM_A, b, c ?: "0", d ?: "0").joinToString(".")

    fun updateNextPageProperties(spm: String) {
        nextPageSpm = spm
    }

    fun traceClick(page: String, eventName: String, spm: String?, params: Map<*, *>?) =
        log("click", page, eventName, spm, params)

    fun traceExpose(page: String, eventName: String, spm: String?, params: Map<*, *>?) =
        log("expose", page, eventName, spm, params)

    fun trackExpose(page: String, eventName: String, spm: String?, params: Map<*, *>?) =
        traceExpose(page, eventName, spm, params)

    fun trackCustomEvent(eventId: Int, page: String, arg1: String, arg2: String, params: Map<String, String>?) =
        log("custom:$eventId", page, arg1, arg2, params)

    fun trackControlEvent(params: Map<String, String>) =
        log("control", "", "", null, params)

    fun trackPerformance(module: String, point: String, params: Map<String, String>) =
        log("performance", module, point, null, params)

    /** Properties every later event carries (e.g. the affiliate ids "atuid" and "exlaz"). */
    private val globalProperties = java.util.concurrent.ConcurrentHashMap<String, String>()

    fun setGlobalProperty(key: String, value: String) {
        globalProperties[key] = value
    }

    /** This install's device id. */
    fun getUtdid(): String = UTDevice.getUtdid(AppInfo2.appContext)

    private fun log(kind: String, page: String, eventName: String, spm: String?, params: Map<*, *>?) {
        Log.d(TAG, "$kind page=$page event=$eventName spm=$spm params=$params globals=$globalProperties")
    }

    companion object {
        private const val TAG = "UT"

        /** The app's spm-a (its site code in page keys). */
        const val SPM_A = "ralmelix"
    }
}
