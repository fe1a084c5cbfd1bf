/*
 * Gson-mapped page region with an id, a name, tracking data and a mutable list of modules that may
 * hold nulls.
 */
package app.listing

import com.google.gson.annotations.SerializedName
import app.tracking5.DataTracking

data class RegionData @JvmOverloads internal constructor(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("modules") var modules: MutableList<ModuleData?>? = null,
    @SerializedName("dataTracking") val dataTracking: DataTracking? = null
)
