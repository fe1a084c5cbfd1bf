package app.listing

import json.JsonField

/**
 * Each UTS entry is a list of lists of string maps. ATS logs are plain strings.
 */
data class ImpLogData(
    @JsonField("utsImpressionLogs")
    val utsImpressionLogs: ArrayList<ArrayList<HashMap<String, String>>>? = null,
    @JsonField("atsImpressionLogs")
    val atsImpressionLogs: ArrayList<String>? = null
)
