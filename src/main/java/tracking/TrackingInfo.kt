package tracking

import com.google.gson.annotations.SerializedName

/**
 * A click tracking of the WelmeTec (smile delivery) screens: the unique name (the area code) the
 * tracker sends and the origin data that goes with it. Both may be absent.
 */
data class TrackingInfo(
    @SerializedName(value = "uniqueName", alternate = ["UniqueName"])
    val uniqueName: String? = null,
    @SerializedName(value = "origin", alternate = ["Origin"])
    val origin: String? = null,
)
