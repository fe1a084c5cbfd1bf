/*
 * Gson-mapped impression logs: UTS logs as nested lists of string maps, ATS logs as plain strings.
 */
package app.listing

import com.google.gson.annotations.SerializedName

data class ImpLogData(
    @SerializedName("utsImpressionLogs")
    val utsImpressionLogs: ArrayList<ArrayList<HashMap<String, String>>>? = null,
    @SerializedName("atsImpressionLogs")
    val atsImpressionLogs: ArrayList<String>? = null
)
