package com.ebay.kr.main.domain.search.result.data

import com.google.gson.annotations.SerializedName

/**
 * The impression logs a search result page sends once shown: plain tracking urls, and A-track
 * logs, each a list of parameter maps (url, act, acode, atype, avalue). The sender clears both
 * lists after sending them.
 */
data class ImpressionLogData(
    @SerializedName("trackingUrls") val trackingUrls: ArrayList<String>? = null,
    @SerializedName("aTrackLogs") val aTrackLogs: ArrayList<List<Map<String, String>>>? = null,
)
