package app.listing

import com.google.gson.annotations.SerializedName

/** The data-collection part of a list module's impression log. */
class ImpLogDcData {
    /** What the module logs: its act and cKey (SPM based) and its area. */
    data class DcData(
        @SerializedName("act") val act: String?,
        @SerializedName("area") val area: String?,
        @SerializedName("cKey") val cKey: String?,
    )
}
