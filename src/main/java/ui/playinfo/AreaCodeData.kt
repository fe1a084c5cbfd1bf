/*
 * Holds a Gson-mapped area record: an optional Parameter plus the area type and code strings.
 */
package ui.playinfo

import com.google.gson.annotations.SerializedName

data class AreaCodeData (
    @SerializedName("Parameter")
    var parameter: Parameter? = null,
    @SerializedName("AreaType")
    var areaType: String? = null,
    @SerializedName("AreaCode")
    var areaCode: String? = null
)
