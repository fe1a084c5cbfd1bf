package app.listing

import json.JsonField
import tracking.DataTracking

/**
 * id defaults to 0 rather than null when absent.
 */
data class RegionData @JvmOverloads internal constructor(
    @JsonField("id") val id: Int? = 0,
    @JsonField("name") val name: String? = null,
    @JsonField("modules") var modules: MutableList<ModuleData?>? = null,
    @JsonField("dataTracking") val dataTracking: DataTracking? = null
)
