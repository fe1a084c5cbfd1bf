package com.ebay.kr.ralmelix.base.activity

import app.net.task.UtsTrackingTask
import org.json.JSONObject
import uts.UtsParams

/**
 * The older list screens' browse log: [send] posts the page's log values (page type, action,
 * category...) with the visitor's cguid as a UTS event on the page's view path; [resume] sends the
 * last one again when the page comes back to the front.
 */
class BrowseLogTracker(private val activity: GMKTBaseActivity) {
    private var lastCguid: String? = null
    private var lastSequence: String? = null
    private var lastValues: Map<String, String?>? = null

    /** Sends [values] for [cguid]; [sequence] numbers the log within the page ("0" for the first). */
    fun send(cguid: String?, sequence: String?, values: Map<String, String?>?) {
        lastCguid = cguid
        lastSequence = sequence
        lastValues = values?.let { HashMap(it) }
        post(cguid, sequence, values)
    }

    /** Sends the last browse log again, as the page is shown again; nothing before the first [send]. */
    fun resume() {
        if (lastValues != null) post(lastCguid, lastSequence, lastValues)
    }

    private fun post(cguid: String?, sequence: String?, values: Map<String, String?>?) {
        val json = JSONObject()
        values?.forEach { (k, v) -> json.put(k, v ?: "") }
        json.put("cguid", cguid ?: "")
        json.put("seq", sequence ?: "0")
        val params = UtsParams(0)
        params.type = "UTS_EVENT"
        params.path = activity.pageViewPath ?: GMKTBaseActivity.UNKNOWN_PDS_PATH
        params.action = values?.get("ActionType") ?: "Browse"
        params.message = json.toString()
        UtsTrackingTask(null, params).launch()
    }
}
